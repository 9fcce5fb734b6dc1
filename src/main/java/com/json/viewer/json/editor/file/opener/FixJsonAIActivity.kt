/*
 * Takes pasted JSON text, runs it through JsonFixer and shows the fixed text in a dialog where it
 * can be copied or saved. The correct button's handler rejects blank input, shows a progress
 * dialog, sends the fix to the executor and posts the result back through the handler to
 * showResult. showResult builds the result dialog with mdialog and wires copy, close and save.
 * msavejson writes the text to a file. The executor and handler are shared by every click.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.json.viewer.json.editor.file.opener.databinding.ActivityFixJsonAiactivityBinding
import com.json.viewer.json.editor.file.opener.databinding.DialogAnalyzingCorrectingBinding
import com.json.viewer.json.editor.file.opener.databinding.DialogJsonSuccessBinding
import com.json.viewer.json.editor.file.opener.utils.JsonFixer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FixJsonAIActivity : AppCompatActivity() {
    lateinit var binding: ActivityFixJsonAiactivityBinding
    /**
     * A single thread, so fixes from repeated clicks run one after another in click order rather
     * than at once.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so posted blocks may touch dialogs and views.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFixJsonAiactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navMenuIv.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.cardCorrectButton.setOnClickListener {
            val input = binding.etJsonInput.text.toString()
            // Empty or whitespace-only input stops here with a toast, before any dialog is shown.
            if (input.isBlank()) {
                Toast.makeText(this, "Please enter or paste JSON", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val analyzingDialog = mdialog(DialogAnalyzingCorrectingBinding.inflate(layoutInflater).root)
            // Back and outside taps cannot close it, so it stays up until the posted block
            // dismisses it.
            analyzingDialog.setCancelable(false)
            analyzingDialog.show()
            // The fixer runs on the background thread; the dialogs are switched on the main thread.
            executor.execute {
                val result = JsonFixer().fixAndFormatJson(input)
                handler.post {
                    analyzingDialog.dismiss()
                    showResult(result)
                }
            }
        }
    }

    private fun showResult(result: String) {
        val dialogBinding = DialogJsonSuccessBinding.inflate(layoutInflater)
        val dialog = mdialog(dialogBinding.root)
        dialogBinding.tvJsonContent.text = result
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCloseRight.setOnClickListener { dialog.dismiss() }
        dialogBinding.mcopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("json", result))
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        dialogBinding.msave.setOnClickListener {
            // The name carries the current time in milliseconds, so each save gets a new file
            // unless two saves fall in the same millisecond, when the later one overwrites the
            // earlier.
            msavejson(result, "fixed_" + System.currentTimeMillis() + ".json")
        }
        dialog.show()
    }

    private fun mdialog(view: View): Dialog {
        // Every dialog on this screen is built here: full width, height of its content, no title,
        // transparent window so only the inflated layout shows.
        return Dialog(this, R.style.AppTheme_Dialog).apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Window features must be requested before content is set, so this comes before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // Set after setContentView so the layout's size replaces the dialog's default width.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    // Written to the app's Documents folder, where the Converted Files list looks.
    private fun msavejson(json: String, filename: String) {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), filename)
        try {
            // The text is written as UTF-8, replacing any file of that name, and use closes the
            // stream even when the write throws.
            FileOutputStream(file).use { it.write(json.toByteArray()) }
            Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Could not save the file", Toast.LENGTH_SHORT).show()
        }
    }
}
