package com.json.viewer.json.file.opener.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

class FileUtil {

    companion object mstaicfun {

        /**
         * Copies what stands behind uri (content: or file:) into the app's cache under the file's
         * own display name, so extension checks on the copy work. Returns null when the uri can't
         * be read.
         */
        fun createTmpFileFromUri(context: Context, uri: Uri): File? {
            return try {
                val file = File(context.cacheDir, displayName(context, uri) ?: return null)
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The provider's DISPLAY_NAME for content: uris; a file: uri has no provider, so its last
         * path segment is used.
         */
        private fun displayName(context: Context, uri: Uri): String? {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0)
                }
            return uri.lastPathSegment
        }
    }
}
