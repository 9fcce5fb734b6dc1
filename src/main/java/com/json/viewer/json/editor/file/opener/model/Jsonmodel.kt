/*
 * Plain mutable holder pairing a file's path and name with its size and date values.
 */
package com.json.viewer.json.editor.file.opener.model

class Jsonmodel (var path:String,var fileName:String,var filesize:Long,var date:Long) {
}
