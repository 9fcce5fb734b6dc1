/*
 * Tests for JsonfileviewActivity, opened from an intent whose type extra holds the path of a file
 * written to the cache dir. The rows helper turns each on-screen RecyclerView row into a label and
 * value string, so tests can find rows by their text and click them. The first test checks layout,
 * folding and unfolding an array, copying a value, the edit intent, and PDF conversion. The second
 * checks that content that is not JSON gives a toast and an empty tree.
 */
package com.json.viewer.json.editor.file.opener

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.obvaria.jsonview.vh.JsonRowViewHolder
import com.rajat.pdfviewer.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JsonfileviewActivityTest {

    private fun open(name: String, text: String): JsonfileviewActivity {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, name)
        file.writeText(text)
        val intent = Intent(context, JsonfileviewActivity::class.java)
            .putExtra(context.getString(R.string.type), file.absolutePath)
        return Robolectric.buildActivity(JsonfileviewActivity::class.java, intent).setup().get()
    }

    /**
     * This member overrides the top-level waitFor inside this class. It fails with "timed out"
     * after ten seconds and moves the looper's clock forward 50 ms on each poll.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The rows on screen, as key-or-index and value. */
    private fun rows(activity: JsonfileviewActivity): Map<String, JsonRowViewHolder> {
        val view = activity.binding.jsonView
        // associate keeps the last holder when two rows give the same text.
        return (0 until view.childCount).associate { i ->
            val holder = view.getChildViewHolder(view.getChildAt(i)) as JsonRowViewHolder
            // 0 is View.VISIBLE. A row with neither a key nor an index gets an empty label, which
            // is why brace and bracket rows start with a space.
            val label = if (holder.keyView.visibility == 0) holder.keyView.text
            else if (holder.indexView.visibility == 0) holder.indexView.text else ""
            "$label ${holder.valueView.text}" to holder
        }
    }

    @Test
    fun showsFoldsCopiesEditsAndConvertsAJsonFile() {
        val activity = open("people.json", """{"name": "Ann", "pets": ["cat", "dog"]}""")
        waitFor { activity.binding.jsonView.childCount > 0 }
        assertEquals("people.json", activity.binding.toolbartext.text.toString())
        // With the banner off, the button sits at the bottom and the tree fills the space above it.
        val b = activity.binding
        // The bottom of the convert button must equal the root's height, and the tree must sit
        // exactly between the toolbar's bottom and the button's top.
        assertEquals(b.root.height, b.convertPDF.bottom)
        assertEquals(listOf(b.toolbar.bottom, b.convertPDF.top), listOf(b.jsonView.top, b.jsonView.bottom))
        assertTrue(b.jsonView.height > 0)
        assertEquals(
            setOf(" {", "\"name\": \"Ann\"", "\"pets\": [", "0 \"cat\"", "1 \"dog\"", " ]", " }"),
            rows(activity).keys
        )

        // Folding the array replaces its two element rows and its closing bracket with a "[ 2
        // items ]" summary. The seven rows become four: {, name, the folded pets row, and }.
        rows(activity).getValue("\"pets\": [").itemView.performClick()
        waitFor { rows(activity).containsKey("\"pets\": [ 2 items ]") }
        assertEquals(4, activity.binding.jsonView.childCount)
        rows(activity).getValue("\"pets\": [ 2 items ]").itemView.performClick()
        waitFor { rows(activity).containsKey("1 \"dog\"") }

        // The value is copied as shown, quotes included.
        rows(activity).getValue("\"name\": \"Ann\"").copyView.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("\"Ann\"", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.binding.edit.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(JsonEditActivity::class.java.name, edit.component!!.className)
        assertEquals(
            File(activity.cacheDir, "people.json").absolutePath,
            edit.getStringExtra(activity.getString(R.string.type))
        )

        activity.binding.convertPDF.performClick()
        var viewer: Intent? = null
        waitFor { viewer = shadowOf(activity).nextStartedActivity; viewer != null }
        assertEquals(PdfViewerActivity::class.java.name, viewer!!.component!!.className)
        // The PDF is named after the JSON file with a .pdf extension, written to Documents, and
        // passed to the viewer through FILE_URL.
        val pdf = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "people.pdf")
        assertEquals(pdf.absolutePath, viewer!!.getStringExtra(PdfViewerActivity.FILE_URL))
        assertTrue(PdfTextExtractor.getTextFromPage(PdfReader(pdf.absolutePath), 1).contains("\"Ann\""))
    }

    @Test
    fun aFileThatIsNotJsonShowsAMessage() {
        val activity = open("notes.json", "just some notes")
        // The message may come after loading finishes, so the test polls for any toast first.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid Json File", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.binding.jsonView.adapter!!.itemCount)
    }
}
