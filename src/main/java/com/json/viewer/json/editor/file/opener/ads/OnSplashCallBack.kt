/*
 * Called by AppOpenManager.loadAppOpenAd after its ad closes, fails, or never loads.
 */
package com.json.viewer.json.editor.file.opener.ads

interface OnSplashCallBack {
    fun afterOpenAddCallBack()
}
