/*
 * Exercises JsonEditActivity from opening a file to saving it. edit writes the file to app
 * storage, opens it the way a list row does and waits for its text. The test then changes that
 * text in whichever view the editor chose for the file's size. save confirms the name dialog, and
 * saved reads the result from the external Documents folder. Covered cases are a small and a large
 * file, an empty name, a failed write and an interstitial that cannot be shown.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import de.zalrilor.kodeeditor.library.R as EditorR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the editor on a file as a list row's Edit does, and waits until its text is shown. */
    private fun edit(content: String, shown: (JsonEditActivity) -> String): JsonEditActivity {
        val file = File(app.filesDir, "in.json").apply { writeText(content) }
        // The path goes in an extra keyed by the text of the app's string resource type.
        val intent = Intent(app, JsonEditActivity::class.java).putExtra(app.getString(R.string.type), file.absolutePath)
        val editor = Robolectric.buildActivity(JsonEditActivity::class.java, intent).setup().get()
        // The text may not be shown yet when setup returns, so the loop runs main-looper tasks and
        // sleeps 10 ms until shown returns the content or 5 s pass; the asserts after it then
        // report what was shown instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (shown(editor) != content && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("in.json", editor.binding.filename.text.toString())
        assertEquals(content, shown(editor))
        return editor
    }

    /** Presses save and confirms the name dialog with the given name. */
    private fun save(editor: JsonEditActivity, name: String): Dialog {
        editor.binding.savebtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.first).setText(name)
        dialog.findViewById<View>(R.id.donee).performClick()
        // The dialog is returned so that a caller can check whether it stayed open.
        return dialog
    }

    /**
     * Tests pass a bare name such as small and read small.json here, so the .json suffix comes
     * from the save.
     */
    private fun saved(name: String) =
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name).readText()

    @Test
    fun smallFileIsEditedInTheCodeEditorAndSavedUnderANewName() {
        val editor = edit("{\"a\":1}\n") { it.binding.codeEditorView.text }
        assertEquals(View.VISIBLE, editor.binding.codeEditorView.visibility)
        assertEquals(View.GONE, editor.binding.bigtext.visibility)

        // The code editor is typed into through its inner EditText, found by the editor library's
        // id; the new text has no trailing newline, and so neither has the saved file.
        editor.binding.codeEditorView.findViewById<EditText>(EditorR.id.cev_editor_codeEditText).setText("{\"a\":2}")
        save(editor, "small")
        assertEquals("{\"a\":2}", saved("small.json"))
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        assertTrue(editor.isFinishing)
    }

    @Test
    fun largeFileIsEditedInBigEditTextAndAnEmptyNameKeepsTheDialog() {
        // 6 + 70000 + 2 + 1 = 70009 characters, enough that the editor shows it in bigtext rather
        // than the code editor.
        val large = "{\"k\":\"" + "x".repeat(70000) + "\"}\n"
        val editor = edit(large) { it.binding.bigtext.text }
        assertEquals(View.GONE, editor.binding.codeEditorView.visibility)
        assertEquals(View.VISIBLE, editor.binding.bigtext.visibility)

        // The text is typed into BigEditText's own field.
        val field = editor.binding.bigtext.getChildAt(0) as EditText
        // Replaces the first six characters, {"k":", so the saved file should differ from the
        // input only in that key.
        field.text.replace(0, 6, "{\"v\":\"")
        val dialog = save(editor, "")
        assertTrue(dialog.isShowing)
        assertEquals("Please Enter the File Name", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)

        dialog.findViewById<EditText>(R.id.first).setText("large")
        dialog.findViewById<View>(R.id.donee).performClick()
        assertEquals(large.replaceFirst("\"k\"", "\"v\""), saved("large.json"))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun aFailedWriteKeepsTheEditorOpenWithItsText() {
        val editor = edit("{\"a\":1}\n") { it.binding.codeEditorView.text }
        // A directory already holds the name dir.json, so writing the file there fails.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "dir.json").mkdirs()
        val dialog = save(editor, "dir")
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(editor.isFinishing)
        assertEquals("{\"a\":1}\n", editor.binding.codeEditorView.text)
    }

    @Test
    fun anInterstitialThatFailsToShowStillLetsTheSaveGoOn() {
        val editor = edit("{\"a\":1}\n") { it.binding.codeEditorView.text }
        AppOpenManager.isConsent = true
        // Consent and the int_EditJsonSave preference are turned on before save is pressed, so the
        // save runs with an ad in place.
        SharePrefnce(app).putBool(PreferencesKeys.int_EditJsonSave, true)
        // An ad that reports at once that it cannot be shown.
        SplashActivity.mInterstitialAd = object : InterstitialAd() {
            private var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity) {
                callback?.onAdFailedToShowFullScreenContent(AdError(0, "Not shown.", "test"))
            }
        }
        try {
            editor.binding.savebtn.performClick()
            // Advances the main looper's clock by 800 ms, running tasks posted with delays up to
            // then, before the name dialog is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertTrue(dialog.findViewById<View>(R.id.first) != null)
        } finally {
            // Both are static and outlive this test, so they are reset even when an assert fails.
            SplashActivity.mInterstitialAd = null
            AppOpenManager.isConsent = false
        }
    }
}
