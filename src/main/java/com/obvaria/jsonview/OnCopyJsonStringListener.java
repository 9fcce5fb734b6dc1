/*
 * Single-method callback that receives a string through onCopy.
 */
package com.obvaria.jsonview;

public interface OnCopyJsonStringListener {

    void onCopy(String s);

}
