/*
 * Tests for the ways a file reaches a viewer: the system chooser returning a content uri served by
 * DocProvider, the in-app picker returning a storage file, and another app's VIEW intent reaching
 * JsonFileListActivity. The top-level helpers here are visible to every test class in the package:
 * waitFor polls the main looper, storageFile writes to external storage, and rows and rowName read
 * a laid-out picker list. Each accepted file is copied into the cache dir before it is opened, and
 * the tests check that copy's path in the viewer intent and in the recent list.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.json.viewer.json.editor.file.opener.filepicker.JsonFilePickerActivity
import com.json.viewer.json.editor.file.opener.filepicker.utils.Constants
import com.json.viewer.json.file.opener.utils.FileUtil
import com.rajat.pdfviewer.PdfViewerActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

/**
 * A document provider: uris end in an id and the name is given only as DISPLAY_NAME. The content
 * is registered with the shadow resolver (Robolectric can't close a provider's file descriptor).
 */
class DocProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * The projection is ignored and only DISPLAY_NAME is returned. An unknown id gives an empty
     * cursor, so the app gets no name.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply {
            names[uri.lastPathSegment]?.let { addRow(arrayOf(it)) }
        }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * Never cleared, so each test uses its own ids.
         */
        val names = HashMap<String, String>()

        fun add(id: String, name: String, text: String): Uri {
            names[id] = name
            val uri = Uri.parse("content://docs/document/$id")
            // Registers the bytes with the shadow resolver, so opening this uri as a stream
            // returns the given text.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver)
                .registerInputStream(uri, ByteArrayInputStream(text.toByteArray()))
            return uri
        }
    }
}

/**
 * Polls for up to ten seconds, idling the main looper and sleeping 10 ms between checks so
 * background work can move on. The last check is asserted, so a timeout fails the test.
 */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(what())
}

/**
 * Creates parent folders as needed. The default content is small valid JSON.
 */
fun storageFile(name: String, text: String = "{\"a\":1}") =
    File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeText(text) }

/** The rows of a laid-out picker list. */
fun rows(picker: Activity): List<View> {
    val rv = picker.findViewById<RecyclerView>(R.id.rv_files)
    shadowOf(Looper.getMainLooper()).idle()
    // The 20000 px height lets every row bind. A row left unbound would make the !! below throw.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * File rows and folder rows use different text views, so the helper tries the file view first.
 */
fun rowName(row: View) = (row.findViewById<TextView>(R.id.tv_file_name)
    ?: row.findViewById(R.id.tv_folder_name)).text.toString()

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    private val context = RuntimeEnvironment.getApplication()

    init {
        // JUnit creates a new instance for each test, so the provider is registered again before
        // every test.
        Robolectric.buildContentProvider(DocProvider::class.java).create("docs")
    }

    private fun recent(): List<String> {
        Paper.init(context)
        return Paper.book().read<ArrayList<String>>(context.getString(R.string.recentFile), ArrayList())!!
    }

    private fun typeExtra(intent: Intent) = intent.getStringExtra(context.getString(R.string.type))

    @Test
    fun browseFilesOpensTheChosenJsonDocumentAndRefusesOthers() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun browse(uri: Uri) {
            main.binding.idmain.cardBrowseFiles.performClick()
            val chooser = shadowOf(main).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            // Clearing the started activities means later checks see only what the result causes.
            shadowOf(main).clearNextStartedActivities()
            shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        }

        browse(DocProvider.add("41", "data.json", "{\"k\":[1]}"))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(JsonfileviewActivity::class.java.name, viewer.component!!.className)
        val copy = File(context.cacheDir, "data.json")
        assertEquals(copy.absolutePath, typeExtra(viewer))
        // The document is copied into the cache dir under its display name, and the viewer gets
        // the copy's path rather than the content uri.
        assertEquals("{\"k\":[1]}", copy.readText())
        assertTrue(recent().contains(copy.absolutePath))

        browse(DocProvider.add("42", "notes.txt", "x"))
        // Only the display name says ".txt", yet the app refuses the file with a toast and starts
        // nothing.
        waitFor { ShadowToast.getTextOfLatestToast() == "Only Json File Allowed" }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun pickFileReturnsTheChosenFileToMainActivity() {
        storageFile("report.pdf", "%PDF-1.4")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.idmain.cardPickFile.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(Constants.REQ_json_FILE, started.requestCode)
        shadowOf(main).clearNextStartedActivities()

        val picker = Robolectric.buildActivity(JsonFilePickerActivity::class.java, started.intent).setup().get()
        rows(picker).first { rowName(it) == "report.pdf" }.performClick()
        // Tapping a file row finishes the picker with RESULT_OK, and its result intent is then
        // passed back to MainActivity by hand.
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The PDF, too, is opened from a cache copy, and that copy is what gets recorded as
        // recent.
        assertTrue(recent().contains(File(context.cacheDir, "report.pdf").absolutePath))
    }

    @Test
    fun openWithOpensAJsonFileAndClosesOnAnUnsupportedOne() {
        val uri = Uri.fromFile(storageFile("shared.json"))
        // Another app's VIEW intent for a JSON document reaches JsonFileListActivity.
        val handlers = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://docs/1"), "application/json"), 0)
        // JsonFileListActivity must be the only activity that handles a VIEW intent of type
        // application/json.
        assertEquals(listOf(JsonFileListActivity::class.java.name), handlers.map { it.activityInfo.name })
        val list = Robolectric.buildActivity(JsonFileListActivity::class.java,
            Intent(Intent.ACTION_VIEW, uri)).setup().get()
        // The list activity finishes once it hands the file to the viewer.
        waitFor { list.isFinishing }
        val viewer = shadowOf(list).nextStartedActivity
        assertEquals(JsonfileviewActivity::class.java.name, viewer.component!!.className)
        assertEquals(File(context.cacheDir, "shared.json").absolutePath, typeExtra(viewer))

        val other = Robolectric.buildActivity(JsonFileListActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.fromFile(storageFile("notes.txt")))).setup().get()
        waitFor { other.isFinishing }
        assertEquals("Only Json File and Pdf File Supported", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(other).nextStartedActivity)
    }

    @Test
    fun unreadableUrisGiveNull() {
        // A file uri to a missing path and a content uri with no registered stream and no name
        // both give null.
        assertNull(FileUtil.mstaicfun.createTmpFileFromUri(context, Uri.fromFile(File("/nowhere/a.json"))))
        assertNull(FileUtil.mstaicfun.createTmpFileFromUri(context, Uri.parse("content://docs/document/none")))
    }
}
