/*
 * Robolectric tests for the file list screen. Each test seeds files in the app's own Documents
 * folder, rows in the fake MediaStore provider, or entries in the Paper store. It then clicks a
 * card on MainActivity and builds the JsonFileListActivity from the intent that click started, so
 * the list sees the same extras. The helpers lay out the RecyclerView so rows exist, drive a row's
 * popup menu through ShadowPopupMenu, and confirm dialogs by idling the main looper. clean()
 * resets every piece of shared state before each test, and waitFor and storageFile are top-level
 * helpers declared in OpenFileTest.kt.
 */
package com.json.viewer.json.editor.file.opener

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import com.json.viewer.json.editor.file.opener.adapter.JsonAllFilelistAdapter
import com.json.viewer.json.editor.file.opener.databinding.ActivityMainBinding
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import com.rajat.pdfviewer.PdfViewerActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * MediaStore's Files table: one row per path, its id the index; delete records the uri, or throws
 * as for a file the app may not delete. Each cursor handed out is kept.
 */
class MediaProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Rows keep the order of paths. With selection args, only the row whose path equals a[0] is
     * kept. The first projected column decides what a row holds: "_data" gives the path, anything
     * else gives the index as a long id. For example, paths [notes.txt, null, known.json] queried
     * for ids give 0, 1 and 2. A projection is required, because p is dereferenced with !!.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(p).apply {
            paths.forEachIndexed { i, path ->
                if (a == null || a[0] == path) addRow(arrayOf<Any?>(if (p!![0] == "_data") path else i.toLong()))
            }
            // Every cursor is kept so a test can check afterwards that the app closed all of them.
            cursors.add(this)
        }
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
        // Throws before anything is recorded, so a refused delete leaves deleted unchanged.
        if (refuse) throw SecurityException("not the owner")
        return 1.also { deleted.add(uri) }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    /**
     * These lists live in the companion, so they are shared by every provider instance and survive
     * between tests until clean() empties them.
     */
    companion object {
        val paths = ArrayList<String?>()
        val deleted = ArrayList<Uri>()
        val cursors = ArrayList<MatrixCursor>()
        var refuse = false
    }
}

@RunWith(RobolectricTestRunner::class)
class FileListTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The app-specific Documents directory, which the converted list reads and where converted
     * PDFs are written.
     */
    private val docs = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

    @Before
    fun clean() {
        Paper.init(context)
        // Wipes the whole default book, including the recent-file list that recent() reads, so
        // entries from an earlier test can't leak in.
        Paper.book().destroy()
        docs.listFiles()?.forEach { it.deleteRecursively() }
        MediaProvider.paths.clear()
        MediaProvider.deleted.clear()
        MediaProvider.cursors.clear()
        MediaProvider.refuse = false
        Robolectric.buildContentProvider(MediaProvider::class.java).create("media")
    }

    /**
     * Every file gets small JSON text, even one named .pdf; only the name decides how the list
     * treats it.
     */
    private fun doc(name: String) = File(docs, name).apply { writeText("{\"n\":\"$name\"}") }

    /** Clicks a card of MainActivity and builds the JsonFileListActivity it starts, once its list is set. */
    private fun open(card: (ActivityMainBinding) -> View): JsonFileListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        card(main.binding.idmain).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(JsonFileListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(JsonFileListActivity::class.java, started).setup().get()
        // The adapter may be attached only after setup returns, so the helper polls until it
        // exists.
        waitFor { list.binding.fileRv.adapter != null }
        return list
    }

    private fun adapter(list: JsonFileListActivity) = list.binding.fileRv.adapter as JsonAllFilelistAdapter
    private fun names(list: JsonFileListActivity) = adapter(list).arrayList.map { it.fileName }

    private fun row(list: JsonFileListActivity, name: String): View {
        val rv = list.binding.fileRv
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null. A 5000 px height is enough for every row
        // these tests create.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        // A name that is not in the list gives index -1, a null holder and then a
        // NullPointerException from !!.
        return rv.findViewHolderForAdapterPosition(names(list).indexOf(name))!!.itemView
    }

    private fun menu(list: JsonFileListActivity, name: String, item: Int) {
        row(list, name).findViewById<View>(R.id.menu)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's click listener directly with the item looked up by id, so the menu
        // never has to be shown.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** Taps Yes on the latest dialog; the dialog hands the tap to its listener through the main looper. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the list stored under the recentFile key, defaulting to an empty list when nothing was
     * saved.
     */
    private fun recent() = Paper.book().read<ArrayList<String>>(context.getString(R.string.recentFile), ArrayList())!!

    @Test
    fun jsonViewerListShowsDocumentsJsonThenMediaStoreJson() {
        doc("saved.json"); doc("out.pdf")
        val known = storageFile("known.json").absolutePath
        MediaProvider.paths.addAll(listOf(storageFile("notes.txt").absolutePath, null, known))
        val list = open { it.cardJsonViewer }
        assertEquals(listOf("saved.json", "known.json"), names(list))
        assertEquals(context.getString(R.string.jsonview), list.binding.toolbartext.text.toString())
        assertEquals(View.VISIBLE, list.binding.actionSearch.visibility)
    }

    @Test
    fun convertedListShowsEverythingInDocuments() {
        doc("saved.json"); doc("out.pdf")
        val list = open { it.converted }
        assertEquals(setOf("saved.json", "out.pdf"), names(list).toSet())
        assertEquals(View.GONE, list.binding.noFile.visibility)
    }

    @Test
    fun favouritesListShowsStarredFilesThatStillExist() {
        val star = doc("star.json")
        val gone = doc("gone.json")
        JsonUtils.addToFavourites(context, star.absolutePath, ImageView(context))
        JsonUtils.addToFavourites(context, gone.absolutePath, ImageView(context))
        gone.delete()
        val list = open { it.favouriteFiles }
        assertEquals(listOf("star.json"), names(list))
        assertEquals(View.GONE, row(list, "star.json").findViewById<View>(R.id.favourite_files)!!.visibility)
    }

    @Test
    fun recentListShowsOpenedFilesInStoredOrder() {
        JsonUtils.updateShPr(context, doc("b.json").absolutePath)
        JsonUtils.updateShPr(context, doc("a.pdf").absolutePath)
        assertEquals(listOf("b.json", "a.pdf"), names(open { it.recentfile }))
    }

    @Test
    fun emptyListShowsTheNoFileView() {
        val list = open { it.converted }
        assertEquals(0, adapter(list).itemCount)
        assertEquals(View.VISIBLE, list.binding.noFile.visibility)
    }

    @Test
    fun searchFiltersByNameAndCancelRestores() {
        doc("alpha.json"); doc("beta.json")
        val list = open { it.converted }
        list.binding.actionSearch.performClick()
        assertEquals(View.VISIBLE, list.binding.search.visibility)
        assertEquals(View.GONE, list.binding.toolbar1.visibility)
        list.binding.searchbar.setText("BET")
        // "BET" matching beta.json shows the match ignores case. The filter result arrives later,
        // so the test polls for it.
        waitFor { names(list) == listOf("beta.json") }
        list.binding.cancel.performClick()
        assertEquals(View.GONE, list.binding.search.visibility)
        assertEquals(View.VISIBLE, list.binding.toolbar1.visibility)
        waitFor { names(list).size == 2 }
    }

    @Test
    fun voiceSearchAsksForTheMicThenFillsTheSearchBar() {
        doc("alpha.json"); doc("beta.json")
        val list = open { it.converted }
        // Without RECORD_AUDIO granted, the first tap only requests the permission and creates no
        // recognizer.
        list.binding.mic.performClick()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(list).lastRequestedPermission.requestedPermissions[0])
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        list.binding.mic.performClick()
        val heard = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("alpha", "beta"))
        }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        // Of the two recognition results, only the first goes into the search bar.
        assertEquals("alpha", list.binding.searchbar.text.toString())
        waitFor { names(list) == listOf("alpha.json") }
    }

    @Test
    fun aRowOpensItsFileAndRecordsItAsRecent() {
        val json = doc("a.json")
        val pdf = doc("b.pdf")
        val list = open { it.converted }
        row(list, "a.json").performClick()
        val viewer = shadowOf(list).nextStartedActivity
        assertEquals(JsonfileviewActivity::class.java.name, viewer.component!!.className)
        assertEquals(json.absolutePath, viewer.getStringExtra(context.getString(R.string.type)))
        row(list, "b.pdf").performClick()
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertEquals(listOf(json.absolutePath, pdf.absolutePath), recent())
    }

    @Test
    fun rowMenuViewsEditsAndSharesTheFile() {
        val json = doc("a.json"); doc("b.pdf")
        val list = open { it.converted }
        menu(list, "b.pdf", R.id.view)
        val pdfMenu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The popup of a PDF row hides both Edit and Convert.
        assertFalse(pdfMenu.findItem(R.id.mEdit).isVisible || pdfMenu.findItem(R.id.convert).isVisible)
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        menu(list, "a.json", R.id.view)
        assertEquals(JsonfileviewActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertEquals(json.absolutePath, recent().last())
        menu(list, "a.json", R.id.mEdit)
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(JsonEditActivity::class.java.name, edit.component!!.className)
        assertEquals(json.absolutePath, edit.getStringExtra(context.getString(R.string.type)))
        menu(list, "a.json", R.id.mshare)
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(context.packageName + ".provider", uri.authority)
        assertEquals("a.json", uri.lastPathSegment)
    }

    @Test
    fun rowMenuConvertsToAPdfUnderAFreeName() {
        doc("a.json"); doc("taken.pdf")
        val list = open { it.converted }
        menu(list, "a.json", R.id.convert)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        val name = ask.window!!.decorView.allViews.filterIsInstance<EditText>().first()
        // "taken" clashes with taken.pdf already in Documents, so the name is refused and the
        // dialog stays open.
        name.setText("taken")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("File name already exist, Please choose different name", ShadowToast.getTextOfLatestToast())
        assertTrue(ask.isShowing)
        name.setText("fresh")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(ask.isShowing)
        // Each poll also moves the main looper's clock forward 200 ms, so delayed tasks run and
        // the activity can finish after starting the viewer.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); list.isFinishing }
        val viewer = shadowOf(list).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, viewer.component!!.className)
        assertTrue(File(docs, "fresh.pdf").readText().startsWith("%PDF"))
    }

    @Test
    fun rowMenuDeleteRemovesTheFileOrOnlyTheListEntry() {
        doc("saved.json")
        val known = storageFile("known.json")
        MediaProvider.paths.add(known.absolutePath)
        val viewer = open { it.cardJsonViewer }
        menu(viewer, "known.json", R.id.mdelete)
        confirm()
        assertFalse(known.exists())
        // The uri ends in 0 because known.json is at index 0 of paths, and the query returns that
        // index as its id.
        assertEquals(listOf(Uri.parse("content://media/external/file/0")), MediaProvider.deleted)
        assertEquals(listOf("saved.json"), names(viewer))

        val opened = doc("opened.json")
        JsonUtils.updateShPr(context, opened.absolutePath)
        // From the recent list, delete removes only the entry: the file stays on disk and the
        // emptied list shows noFile.
        val recents = open { it.recentfile }
        menu(recents, "opened.json", R.id.mdelete)
        confirm()
        assertTrue(opened.exists())
        assertEquals(emptyList<String>(), recent())
        assertEquals(View.VISIBLE, recents.binding.noFile.visibility)

        JsonUtils.addToFavourites(context, opened.absolutePath, ImageView(context))
        val favourites = open { it.favouriteFiles }
        menu(favourites, "opened.json", R.id.mdelete)
        // In favourites, the same menu item is retitled and removes only the favourite, not the
        // file.
        assertEquals("Remove from Favourites", ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.mdelete).title)
        confirm()
        assertTrue(opened.exists())
        assertEquals(emptyList<String>(), JsonUtils.getFavourite(context))
        assertEquals(emptyList<String>(), names(favourites))
    }

    @Test
    fun deletedRowsStayOutOfLaterSearches() {
        doc("alpha.json"); doc("beta.json"); doc("gamma.json")
        val list = open { it.converted }
        // The filter is taken once, before any delete, so the later calls show that deletions also
        // reach the full list it searches.
        val filter = adapter(list).filter
        menu(list, "alpha.json", R.id.mdelete)
        confirm()
        filter.filter("gamma")
        waitFor { names(list) == listOf("gamma.json") }
        menu(list, "gamma.json", R.id.mdelete)
        confirm()
        assertEquals(View.VISIBLE, list.binding.noFile.visibility)
        filter.filter("")
        // An empty query restores the full list, which must now hold only beta.json because alpha
        // and gamma were deleted.
        waitFor { names(list) == listOf("beta.json") }
    }

    @Test
    fun aDeleteMediaStoreRefusesKeepsFileAndRow() {
        val known = storageFile("known.json")
        MediaProvider.paths.add(known.absolutePath)
        MediaProvider.refuse = true
        val viewer = open { it.cardJsonViewer }
        menu(viewer, "known.json", R.id.mdelete)
        confirm()
        // When MediaStore refuses the delete, the app shows "Error" and leaves both the file and
        // its row in place.
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertTrue(known.exists())
        assertEquals(listOf("known.json"), names(viewer))
        // Every cursor the provider handed out must be closed, even on this failing path.
        assertTrue(MediaProvider.cursors.all { it.isClosed })
    }

    @Test
    fun favouriteIconTogglesTheFileInAndOutOfFavourites() {
        val json = doc("a.json")
        val list = open { it.converted }
        val star = row(list, "a.json").findViewById<View>(R.id.favourite_files)!!
        // The first tap stores the absolute path as a favourite, and the second tap removes it
        // again.
        star.performClick()
        assertEquals(listOf(json.absolutePath), JsonUtils.getFavourite(context))
        star.performClick()
        assertEquals(emptyList<String>(), JsonUtils.getFavourite(context))
    }

    @Test
    fun filterTrimsIgnoresCaseAndAlwaysSearchesTheWholeList() {
        doc("mydata.json"); doc("other.json")
        val list = open { it.converted }
        val filter = adapter(list).filter
        filter.filter("  DATA ")
        // Surrounding spaces are trimmed and case is ignored, so "  DATA " matches mydata.json.
        waitFor { names(list) == listOf("mydata.json") }
        filter.filter("other")
        // other.json is not among the previous results, so finding it shows each query searches
        // the whole list rather than narrowing the last result.
        waitFor { names(list) == listOf("other.json") }
        filter.filter("none")
        waitFor { names(list).isEmpty() && list.binding.noFile.visibility == View.VISIBLE }
        filter.filter("")
        waitFor { names(list).size == 2 && list.binding.noFile.visibility == View.GONE }
    }
}
