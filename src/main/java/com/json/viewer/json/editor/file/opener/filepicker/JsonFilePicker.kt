/*
 * Collects picker options on one instance and turns them into intent extras. from() creates the
 * picker, addConfigBuilder() returns an inner builder whose setters write straight into the outer
 * fields, and build() returns that same picker for forResult(). Options left unset mean single
 * selection, files and folders shown, the external storage root, hidden entries left out, and
 * dividers on.
 */
package com.json.viewer.json.editor.file.opener.filepicker

import android.app.Activity
import android.content.Intent
import android.os.Environment

/**
 * Starts JsonFilePickerActivity for a result on the activity given to from(); the chosen file
 * comes back as the result intent's data Uri under the request code passed to forResult.
 */
class JsonFilePicker private constructor(private val activity: Activity) {
    private var multiple = false
    private var onlyDirectory = false
    /**
     * Read when the picker is constructed, not when forResult runs.
     */
    private var rootDirectory = Environment.getExternalStorageDirectory().absolutePath
    private var hiddenFiles = false
    private var itemDivider = true

    fun addConfigBuilder() = ConfigBuilder()

    inner class ConfigBuilder {
        fun selectMultipleFiles(b: Boolean) = apply { multiple = b }
        fun showOnlyDirectory(b: Boolean) = apply { onlyDirectory = b }
        fun setRootDirectory(path: String) = apply { rootDirectory = path }
        fun showHiddenFiles(b: Boolean) = apply { hiddenFiles = b }
        fun addItemDivider(b: Boolean) = apply { itemDivider = b }
        // Returns the outer instance itself, so setters called on the builder afterwards still
        // change what forResult sends.
        fun build() = this@JsonFilePicker
    }

    fun forResult(requestCode: Int) {
        activity.startActivityForResult(
            Intent(activity, JsonFilePickerActivity::class.java)
                .putExtra(JsonFilePickerActivity.MULTIPLE, multiple)
                .putExtra(JsonFilePickerActivity.ONLY_DIRECTORY, onlyDirectory)
                .putExtra(JsonFilePickerActivity.ROOT, rootDirectory)
                .putExtra(JsonFilePickerActivity.HIDDEN, hiddenFiles)
                .putExtra(JsonFilePickerActivity.DIVIDER, itemDivider),
            requestCode
        )
    }

    companion object {
        fun from(activity: Activity) = JsonFilePicker(activity)
    }
}
