/*
 * Defines one shared integer constant, REQ_json_FILE, set to 9999.
 */
package com.json.viewer.json.editor.file.opener.filepicker.utils

object Constants {
    const val REQ_json_FILE = 9999
}
