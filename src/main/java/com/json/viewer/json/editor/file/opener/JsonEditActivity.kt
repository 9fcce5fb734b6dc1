/*
 * Loads a JSON file whose path arrives as an intent extra and lets the user edit it and save it
 * under a new name. The file is read on a single background thread, and the result is handed back
 * to the main thread. Files longer than 65000 bytes go into a plain text view; smaller ones go
 * into a highlighted, editable code editor. The save button opens a name dialog through the
 * callback passed to showInterstitial. That dialog writes the text from whichever view was filled
 * into the app's external Documents folder, then closes the activity if the write succeeds.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.ActivityEditBinding
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import de.zalrilor.kodeeditor.library.extensions.dpToPx
import de.zalrilor.kodehighlighter.language.json.JsonRuleBook
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class JsonEditActivity : AppCompatActivity() {
    private lateinit var sharePrefnce: SharePrefnce
    lateinit var binding: ActivityEditBinding
    /**
     * Runs the file read off the main thread, one task at a time; handler posts the result back to
     * the main looper, where views may be touched.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var path: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePrefnce = SharePrefnce(this)
        // The path is read from the extra keyed by the R.string.type resource and stays an empty
        // string when the intent carries no extras.
        path = if (intent.extras == null) {
            ""
        } else {
            intent.extras!!.getString(getString(R.string.type), "")
        }
        val file = File(path)
        firebaseAnalytics = Firebase.analytics
        binding.filename.text = file.name
        SplashActivity.showBanner(
            this,
            binding.adLayout.adContainer,
            binding.adLayout.adArea,
            binding.adLayout.root,
            resources.getString(R.string.banner_ad),
            sharePrefnce.getBool(PreferencesKeys.b_EditJsonViewer)
        )


        // The text is read here, but the views are only changed inside handler.post, so the layout
        // shows nothing until the read finishes.
        executor.execute {
            val text = JsonUtils.Getmyfiletext(file)
            handler.post {
                // large files are shown as plain text instead of in the code editor
                if (file.length() > 65000) {
                    binding.codeEditorView.visibility = View.GONE
                    binding.bigtext.visibility = View.VISIBLE
                    binding.bigtext.text = text.toString()
                } else {
                    binding.codeEditorView.visibility = View.VISIBLE
                    binding.bigtext.visibility = View.GONE

                    binding.codeEditorView.apply {

                        setLanguageRuleBook(JsonRuleBook())
                        // The line count is mapped to padded labels, so 3 lines give " 1 ", " 2 ",
                        // " 3 ".
                        setLineNumberGenerator { lineNumber -> (1L..lineNumber).map { " $it " } }
                        //allow editing of code instead of only displaying it
                        setEditable(true)
                        setShowDivider(true)
                        setShowMinimap(true)
                        setMinimapBorderWidth(1.dpToPx(context))
                        setMinimapBorderColor(Color.BLACK)
                        setMinimapIndicatorColor(Color.GREEN)
                        setMinimapMaxDimension(150.dpToPx(context))
                        setMinimapGravity(Gravity.BOTTOM or GravityCompat.END)
                    }
                    binding.codeEditorView.setText(text.toString())
                }
            }

        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.savebtn.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "savebtn")
            // savejson is only reached as the callback handed to showInterstitial, together with
            // the int_EditJsonSave preference flag.
            SplashActivity.showInterstitial(this@JsonEditActivity,
                sharePrefnce.getBool(PreferencesKeys.int_EditJsonSave)) { savejson(file) }
        }
    }

    /**
     * Builds a full-screen dialog that asks for a new file name. The file parameter is used only
     * for its length, which decides which view's text gets saved.
     */
    fun savejson(file: File) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.filename)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val mcancel: CardView = dialog.findViewById(R.id.mcancel)
        val mtitle: TextView = dialog.findViewById(R.id.mtitle)
        val first: EditText = dialog.findViewById(R.id.first)
        val donee: CardView = dialog.findViewById(R.id.donee)
        val context = this@JsonEditActivity
        mtitle.text = "Please Enter the File Name"
        first.hint = "Please Enter here"

        mcancel.setOnClickListener {
            dialog.dismiss()
        }

        donee.setOnClickListener {
            // An empty name shows a toast with the title text and leaves the dialog open.
            // Otherwise ".json" is always appended, so "data" becomes "data.json" and "a.json"
            // becomes "a.json.json".
            if (first.text.toString().isNotEmpty()) {
                val filename = first.text.toString() + ".json"
                // This must use the same 65000-byte threshold as onCreate. Otherwise the text
                // would be taken from the hidden view, which was never filled.
                if (file.length() > 65000) {
                    // msavejson catches its own I/O errors and tells the user, so the activity
                    // closes only once the write has succeeded.
                    if (msavejson(context, binding.bigtext.text.toString(), filename)) finish()
                } else {
                    if (msavejson(context, binding.codeEditorView.text.toString(), filename)) finish()
                }

            } else
                Toast.makeText(context, mtitle.text.toString(), Toast.LENGTH_SHORT).show()
        }

        //show dialog
        dialog.show()
        // The window is stretched to fill the screen after show().
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }
    /**
     * Writes json to the app-specific external Documents directory under filename, replacing any
     * file with that name. It returns true after the success toast, or false after an error toast.
     */
    fun msavejson(
        context: Context,
        json: String,
        filename: String
    ): Boolean {

        // Joining the directory with an empty child name gives back the directory's own path.
        val allpath =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "").path
        val file = File(allpath, filename)
        try {
            // use closes the stream even if write throws; toByteArray encodes the text as UTF-8.
            FileOutputStream(file).use { fos ->
                fos.write(json.toByteArray())
            }
            // The media scan runs asynchronously and its callback only logs, so the success toast
            // and the true result do not wait for it.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null
            ) { path1, uri ->
                Log.i(
                    "ExternalStorage",
                    "Scanned $path1:"
                )
                Log.i(
                    "ExternalStorage",
                    "-> uri=$uri"
                )
            }
            Toast.makeText(context, "saved", Toast.LENGTH_SHORT).show()
            Log.e(ContentValues.TAG, "File Save : " + file.path)
            return true

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        return false
    }

}
