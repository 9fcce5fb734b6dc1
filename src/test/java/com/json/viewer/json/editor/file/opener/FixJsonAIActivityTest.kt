/*
 * A single Robolectric test walks FixJsonAIActivity from blank input to a repaired result. Blank
 * input gives a toast and no dialog. Broken JSON first shows an analyzing dialog, then a result
 * dialog with the repaired text indented two spaces. The test then uses that dialog's buttons to
 * copy the text to the clipboard, save it as one .json file in Documents, and close.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FixJsonAIActivityTest {

    @Test
    fun brokenJsonIsFixedShownCopiedAndSaved() {
        val activity = Robolectric.buildActivity(FixJsonAIActivity::class.java).setup().get()

        // Empty input: a message, no dialog, nothing run.
        activity.binding.etJsonInput.setText("  ")
        activity.binding.cardCorrectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter or paste JSON", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // The input has an unquoted key and a trailing comma. The expected result quotes "name"
        // and drops the comma.
        activity.binding.etJsonInput.setText("{name: \"a\", \"b\": 1,}")
        activity.binding.cardCorrectButton.performClick()
        val analyzing = ShadowDialog.getLatestDialog()
        assertTrue(analyzing.isShowing)
        assertTrue(analyzing.findViewById<View>(R.id.dialog_text) != null)

        // The result dialog comes later, after the repair runs. The test polls for up to five
        // seconds, idling the looper each time, and recognizes the result dialog by its
        // tvJsonContent view, since the latest dialog may still be the analyzing one.
        var dialog: Dialog? = null
        val end = System.currentTimeMillis() + 5000
        while (dialog == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog().takeIf { it.findViewById<View>(R.id.tvJsonContent) != null }
            Thread.sleep(10)
        }
        val expected = "{\n  \"name\": \"a\",\n  \"b\": 1\n}"
        // The analyzing dialog must be dismissed once the result is shown.
        assertFalse(analyzing.isShowing)
        assertEquals(expected, dialog!!.findViewById<TextView>(R.id.tvJsonContent)!!.text.toString())

        dialog.findViewById<View>(R.id.mcopy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())

        dialog.findViewById<View>(R.id.msave)!!.performClick()
        val saved = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.listFiles()!!
        assertEquals(1, saved.size)
        assertTrue(saved[0].name.endsWith(".json"))
        // The saved file holds exactly the text shown in the dialog.
        assertEquals(expected, saved[0].readText())
        assertEquals("saved", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<View>(R.id.ivClose)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
