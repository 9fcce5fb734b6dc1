/*
 * Checks JsonFilePickerActivity as it is reached through JsonFilePicker's builder. Each test opens
 * the picker for a result from a bare host activity, then builds the picker from the recorded
 * intent, so the chosen options travel only in that intent. A fixed tree is rebuilt under external
 * storage before each test: folders b (holding inner and x.json) and empty, and files .hidden,
 * a.json and c.pdf. Rows are read back by name through the shared rows and rowName helpers, and
 * results are read from the picker's shadow.
 */
package com.json.viewer.json.editor.file.opener.filepicker

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.json.viewer.json.editor.file.opener.R
import com.json.viewer.json.editor.file.opener.filepicker.utils.Constants
import com.json.viewer.json.editor.file.opener.rowName
import com.json.viewer.json.editor.file.opener.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JsonFilePickerTest {
    private val root = File(Environment.getExternalStorageDirectory(), "root")

    @Before
    fun fill() {
        // Deleted first so files left by an earlier test do not add rows.
        root.deleteRecursively()
        File(root, "b/inner").mkdirs()
        File(root, "empty").mkdirs()
        File(root, ".hidden").writeText("")
        File(root, "a.json").writeText("{}")
        File(root, "c.pdf").writeText("")
        File(root, "b/x.json").writeText("{}")
    }

    private fun picker(options: JsonFilePicker.ConfigBuilder.() -> Unit = {}): JsonFilePickerActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JsonFilePicker.from(host).addConfigBuilder().setRootDirectory(root.absolutePath)
            .apply(options).build().forResult(Constants.REQ_json_FILE)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(Constants.REQ_json_FILE, started.requestCode)
        return Robolectric.buildActivity(JsonFilePickerActivity::class.java, started.intent).setup().get()
    }

    private fun names(picker: Activity) = rows(picker).map { rowName(it) }

    private fun title(picker: Activity) = picker.findViewById<TextView>(R.id.tv_title).text.toString()

    private fun shown(picker: Activity, id: Int) = picker.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsFoldersFirstAndHidesHiddenFilesUnlessAsked() {
        // Folders come before files, and .hidden, when shown, sorts with the files ahead of
        // a.json.
        assertEquals(listOf("b", "empty", "a.json", "c.pdf"), names(picker()))
        assertEquals(listOf("b", "empty", ".hidden", "a.json", "c.pdf"), names(picker { showHiddenFiles(true) }))
    }

    @Test
    fun navigatesDownAndBackUpButNotAboveTheRoot() {
        val picker = picker()
        // Row 0 is the folder b.
        rows(picker)[0].performClick()
        assertEquals(listOf("inner", "x.json"), names(picker))
        assertEquals("b", title(picker))
        // The path bar holds root > b; its first item goes back to the root.
        val path = picker.findViewById<RecyclerView>(R.id.rv_dir_path)
        assertEquals(2, path.adapter!!.itemCount)
        // Enters b/inner, so the path bar grows to three items before its first item is clicked.
        rows(picker)[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The path bar has view holders only once posted updates run and it is measured and laid
        // out; otherwise the holder lookup gives null.
        path.measure(0, 0); path.layout(0, 0, 2000, 200)
        path.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("root", title(picker))

        // Row 1 is the empty folder, which shows the no-files view instead of rows.
        rows(picker)[1].performClick()
        assertTrue(shown(picker, R.id.rl_no_files))
        picker.onBackPressedDispatcher.onBackPressed()
        // Back leaves the empty folder for its parent rather than closing the picker. Only a back
        // at the root closes it, and then with no selection.
        assertFalse(shown(picker, R.id.rl_no_files))
        assertEquals("root", title(picker))
        assertFalse(picker.isFinishing)
        picker.onBackPressedDispatcher.onBackPressed()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }

    @Test
    fun foldersOnlyModeListsFoldersAndReturnsTheShownFolder() {
        val picker = picker { showOnlyDirectory(true) }
        assertEquals(listOf("b", "empty"), names(picker))
        rows(picker)[0].performClick()
        // Select returns the folder being shown, b, not a row.
        picker.findViewById<View>(R.id.fab_select).performClick()
        assertEquals(Uri.fromFile(File(root, "b")), shadowOf(picker).resultIntent.data)
    }

    @Test
    fun multipleModeTicksFilesAndReturnsThemAll() {
        val single = picker()
        // In single mode row 2, a.json, has its tick button hidden.
        assertEquals(View.GONE, rows(single)[2].findViewById<RadioButton>(R.id.rg_selected).visibility)

        val picker = picker { selectMultipleFiles(true) }
        assertFalse(shown(picker, R.id.fab_select))
        // In multiple mode, clicking a.json and c.pdf ticks them instead of returning at once.
        rows(picker)[2].performClick()
        rows(picker)[3].performClick()
        assertFalse(picker.isFinishing)
        assertTrue(rows(picker)[3].findViewById<RadioButton>(R.id.rg_selected).isChecked)
        picker.findViewById<View>(R.id.fab_select).performClick()
        // Several files come back as clip data, one URI per ticked file, rather than as the
        // intent's data.
        val clip = shadowOf(picker).resultIntent.clipData!!
        assertEquals(listOf("a.json", "c.pdf"), (0 until clip.itemCount).map { clip.getItemAt(it).uri.lastPathSegment })
    }

    @Test
    fun itemDividerFollowsTheOption() {
        // The divider option adds exactly one item decoration.
        assertEquals(1, picker { addItemDivider(true) }.findViewById<RecyclerView>(R.id.rv_files).itemDecorationCount)
        assertEquals(0, picker { addItemDivider(false) }.findViewById<RecyclerView>(R.id.rv_files).itemDecorationCount)
    }
}
