/*
 * Shows one JSON file as a tree and offers copy, edit and PDF export. The path comes in the intent
 * extra keyed by R.string.type. onCreate reads the path, shows a banner and queues the file read.
 * The text is stored in jsonText on the main thread, and convertPdf refuses to run while that
 * field is null. Editing and PDF viewing both pass through SplashActivity.showInterstitial first,
 * with their flags read from SharePrefnce.
 */
package com.json.viewer.json.editor.file.opener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.ActivityJsonfileviewBinding
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class JsonfileviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityJsonfileviewBinding
    private lateinit var sharePrefnce: SharePrefnce
    /**
     * One thread serves both the file read and the PDF writing, so these jobs never run at the
     * same time.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    lateinit var path: String

    /**
     * The file's text once it has been read; null before that or when the file could not be read.
     */
    private var jsonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJsonfileviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePrefnce = SharePrefnce(this)
        // With no extras, or no value under the key, the path is empty and the toolbar title is
        // blank.
        path = if (intent.extras == null) {
            ""
        } else {
            intent.extras!!.getString(getString(R.string.type), "")
        }
        val file = File(path)
        // The toolbar shows only the last path segment, e.g. "/storage/docs/data.json" gives
        // "data.json".
        binding.toolbartext.text = file.name
        // The banner flag comes from getBool, which gives false for a key never stored.
        SplashActivity.showBanner(
            this,
            binding.adLayout.adContainer,
            binding.adLayout.adArea,
            binding.adLayout.root,
            resources.getString(R.string.banner_ad),
            sharePrefnce.getBool(PreferencesKeys.b_JsonViewer)
        )

        // Whatever string the tree view hands over is placed on the clipboard under the label
        // "json".
        binding.jsonView.setOnCopyJsonStringListener { s ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("json", s))
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }

        // The file is read on the background thread; the tree is built on the main thread. Text
        // that is not a JSON object or array (or no text at all) leaves the tree empty.
        executor.execute {
            val text = JsonUtils.Getmyfiletext(file)
            handler.post {
                // Stored even when the tree rejects it, so a file that is not valid JSON can still
                // be exported to PDF.
                jsonText = text
                if (!binding.jsonView.setJson(text)) {
                    Toast.makeText(this, "Invalid Json File", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.edit.setOnClickListener {
            SplashActivity.showInterstitial(
                this,
                sharePrefnce.getBool(PreferencesKeys.int_JsonViewerEdit)
            ) {
                // The editor receives the same path under the same key, not the text already read
                // here.
                startActivity(
                    Intent(this, JsonEditActivity::class.java).putExtra(
                        getString(R.string.type),
                        path
                    )
                )
            }
        }
        binding.convertPDF.setOnClickListener {
            convertPdf(file)
        }
    }

    /**
     * Writes the text to <name>.pdf in the app's Documents folder, replacing a file of that name,
     * then opens it in the PDF viewer.
     */
    private fun convertPdf(file: File) {
        // A local copy lets Kotlin smart-cast it to non-null, and keeps the background job on this
        // exact text.
        val text = jsonText
        if (text == null) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            return
        }
        // Built from the source name without its last extension: "data.json" gives "data.pdf", and
        // "a.tar.json" gives "a.tar.pdf".
        val pdfFile = File(
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            file.nameWithoutExtension + ".pdf"
        )
        executor.execute {
            val isSuccess = JsonUtils.createPdf(text, pdfFile.absolutePath)
            handler.post {
                // The interstitial step runs whether or not the PDF was written; success or
                // failure is acted on only inside its callback.
                SplashActivity.showInterstitial(
                    this@JsonfileviewActivity,
                    sharePrefnce.getBool(PreferencesKeys.int_ConvertPdf)
                ) {
                    if (isSuccess) {
                        startActivity(
                            PdfViewerActivity.launchPdfFromPath(
                                this@JsonfileviewActivity,
                                pdfFile.absolutePath,
                                pdfFile.name,
                                saveTo.ASK_EVERYTIME,
                                false
                            )
                        )
                    } else {
                        Toast.makeText(this@JsonfileviewActivity, "Error", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
}
