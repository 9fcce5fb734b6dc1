/*
 * Reads and writes boolean flags in the private preferences file named by R.string.my_pref; a key
 * never written reads as false.
 */
package com.json.viewer.json.editor.file.opener.ads

import android.content.Context
import android.content.SharedPreferences
import com.json.viewer.json.editor.file.opener.R

class SharePrefnce(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.my_pref), Context.MODE_PRIVATE)

    fun getBool(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun putBool(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk later, so a following
        // getBool already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }
}
