/*
 * Lists files picked by a type string from the launching intent: JSON files on shared storage plus
 * the app's documents folder, everything in that folder, favourite paths, or recently opened
 * paths. If the intent carries a data URI, the content is first copied to a temporary file off the
 * main thread, then opened in the JSON or PDF viewer and the activity finishes. Loading runs on a
 * single-thread executor that fills mjsonfileslist, and the main-thread handler then builds the
 * adapter and search watcher. A mic button fills the search bar with recognised speech once
 * RECORD_AUDIO is granted.
 */
package com.json.viewer.json.editor.file.opener

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.json.viewer.json.editor.file.opener.adapter.JsonAllFilelistAdapter
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.ActivityJsonFileListBinding
import com.json.viewer.json.editor.file.opener.model.Jsonmodel
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import com.json.viewer.json.file.opener.utils.FileUtil
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo

import io.paperdb.Paper

import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class JsonFileListActivity : AppCompatActivity() {
    /**
     * Assigned only in the final handler post after loading; reading it earlier throws
     * UninitializedPropertyAccessException, which is why the search TextWatcher is registered in
     * that same post.
     */
    lateinit var adapterrr: JsonAllFilelistAdapter
    lateinit var binding: ActivityJsonFileListBinding
    /**
     * Filled on the executor thread by the loaders, then handed to the adapter on the main thread
     * once loading has finished.
     */
    lateinit var mjsonfileslist: ArrayList<Jsonmodel>

    private lateinit var sharePrefnce: SharePrefnce

    /**
     * One thread, so the URI-copy job and the list-loading job queued in onCreate run one after
     * the other, in that order, never at the same time.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    var type: String = ""
    /**
     * Raw stored paths; the recent and favourite loaders replace this list wholesale before
     * turning each existing path into a Jsonmodel.
     */
    var mallpathlist: MutableList<String?> = ArrayList<String?>()
    var banneradtype: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJsonFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePrefnce = SharePrefnce(this)

        mjsonfileslist = ArrayList<Jsonmodel>()
        val b = intent.extras
        // The list-loading job below is still queued even when a URI is present, and it runs after
        // the copy job.
        if (intent.data != null) {
            val uri = intent.data
            binding.progressCircularlayout.visibility = View.VISIBLE
            executor.execute {
                val file = FileUtil.mstaicfun.createTmpFileFromUri(this@JsonFileListActivity, uri!!)
                handler.post {
                    binding.progressCircularlayout.visibility = View.GONE
                    // If the copy yields null, only the progress view is hidden; the activity
                    // stays open with no message.
                    if (file != null) {
                        // Runs before the extension check, so the path is passed on even for files
                        // that end up rejected as unsupported.
                        JsonUtils.updateShPr(this@JsonFileListActivity, file.absolutePath)

                        // Case-insensitive suffix match without a dot, so "a.JSON" and "notjson"
                        // both go to the JSON viewer.
                        if (file.absolutePath.endsWith("json", true)) {
                            startActivity(
                                Intent(
                                    this@JsonFileListActivity,
                                    JsonfileviewActivity::class.java
                                ).putExtra(
                                    getString(R.string.type),
                                    file.absolutePath
                                )
                            )
                            finish()
                        } else if (file.absolutePath.endsWith("pdf", true)) {
                            startActivity(PdfViewerActivity.launchPdfFromPath(
                                this@JsonFileListActivity,
                                file.absolutePath,
                                file.name,
                                saveTo.ASK_EVERYTIME,
                                fromAssets = false
                            )
                            )
                            finish()
                        } else {
                            Toast.makeText(
                                this@JsonFileListActivity,
                                "Only Json File and Pdf File Supported",
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }

                    }

                }
            }
        }
        // With extras present but no type key, getString falls back to "", the same as having no
        // extras.
        if (b == null) {
            type = ""
        } else {
            type = intent.extras!!.getString(getString(R.string.type), "")!!
        }
        // Chooses the preference key whose boolean is passed to showBanner; the jsonview type and
        // any unknown type both use b_JsonViewerList.
        if (type.equals(getString(R.string.fav))) {
            banneradtype = PreferencesKeys.b_FavList
        } else if (type.equals(getString(R.string.convertedfiles))) {
            banneradtype = PreferencesKeys.b_ConvertedList
        } else if (type.equals(getString(R.string.recentFile))) {
            banneradtype = PreferencesKeys.b_RecentList
        } else {
            banneradtype = PreferencesKeys.b_JsonViewerList
        }
        SplashActivity.showBanner(
            this,
            binding.adLayout.adContainer,
            binding.adLayout.adArea,
            binding.adLayout.root,
            resources.getString(R.string.banner_ad),
            sharePrefnce.getBool(banneradtype)
        )
        binding.searchbar.setBackgroundResource(android.R.color.transparent)
        // When permission is missing, the tap only asks for it; listening starts on a later tap
        // once it is granted.
        binding.mic.setOnClickListener { view: View ->
            //Mic data
            if (!VoicecheckPermission()) {
                requestvoicePermission()
            } else {
                lisent()
            }
        }
        binding.actionSearch.setOnClickListener { view: View ->
            binding.toolbar1.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Shows the keyboard for the search field; the two show flags are ORed and no hide
            // flags are passed.
            imm.toggleSoftInputFromWindow(
                binding.searchbar.applicationWindowToken,
                InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED, 0
            )
            binding.searchbar.requestFocus()
        }
        binding.cancel.setOnClickListener { view: View ->
            binding.toolbar1.visibility = View.VISIBLE
            binding.search.visibility = View.GONE
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Clearing the text fires the TextWatcher, if it is registered yet, so the adapter
            // filter runs with an empty query.
            binding.searchbar.setText("")
        }
        // Only the four known types load anything; any other type leaves the list empty and shows
        // the no-file view.
        executor.execute {
            if (type == getString(R.string.jsonview)) {
                handler.post { binding.toolbartext.text = resources.getString(R.string.jsonview) }
                val mpath = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "")
                    .absolutePath
                // The JSON viewer mode combines .json files from the app's documents folder with
                // the MediaStore scan that follows.
                getconvertedfile(mpath, true)
                getjsonfiles()
            } else if (type == getString(R.string.convertedfiles)) {
                handler.post { binding.toolbartext.text = resources.getString(R.string.convertedfiles) }
                val mpath = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "")
                    .absolutePath
                getconvertedfile(mpath, false)
            } else if (type == getString(R.string.fav)) {
                handler.post { binding.toolbartext.text = resources.getString(R.string.fav) }
                getfavourites()
            } else if (type == getString(R.string.recentFile)) {
                handler.post { binding.toolbartext.text = resources.getString(R.string.recentFile) }
                getrecventfiles()
            }
            // Posted after the loaders return, so the adapter is built from the finished list.
            handler.post {
                binding.progressCircularlayout.visibility = View.GONE
                // The adapter gets the same list instance the loaders filled.
                adapterrr = JsonAllFilelistAdapter(this@JsonFileListActivity, mjsonfileslist, type)
                binding.fileRv.adapter = adapterrr
                binding.actionSearch.visibility = View.VISIBLE
                binding.fileRv.layoutManager =
                    LinearLayoutManager(this@JsonFileListActivity, RecyclerView.VERTICAL, false)
                binding.fileRv.itemAnimator = DefaultItemAnimator()
                // The no-file view is only ever switched on here, never hidden again.
                if (mjsonfileslist.size == 0) mVisibal(true)
                binding.searchbar.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        // Each edit re-filters the adapter with the whole current text.
                        adapterrr.filter.filter(editable)
                    }
                })
            }
        }

        binding.drawer.setOnClickListener { view: View ->
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun getrecventfiles() {
        // Paper must be initialised before book() is read; a missing recentFile key yields an
        // empty ArrayList.
        Paper.init(this)
        //<-------- Recevent Files data -------->
        mallpathlist = Paper.book().read<MutableList<String?>>(getString(R.string.recentFile), ArrayList())!!
        //<-------- Log Recevent Size -------->
        Log.d("TAG", "listrecvent:" + mallpathlist.size)
        for (i in mallpathlist.indices) {
            //<-------- Add file in data model -------->
            val file = File(mallpathlist[i])
            // Stored paths whose file is gone are skipped, but they are not removed from storage.
            if (file.exists()) {
                val jsonmodel = Jsonmodel(
                    file.absolutePath,
                    file.name,
                    file.length(),
                    file.lastModified()
                )
                mjsonfileslist.add(jsonmodel)
            }
        }

    }

    fun getjsonfiles() {
        //<-------- Json Files Scanner -------->
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        val cursor: Cursor?
        val contentUri: Uri?
        val resolver: ContentResolver?
        resolver = this.getContentResolver()
        // Both branches use the same "external" URI, so the SDK check does not change the query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentUri =
            MediaStore.Files.getContentUri("external")
        else contentUri = MediaStore.Files.getContentUri("external")
        cursor =
            resolver.query(
                contentUri,
                projection,
                null,
                null,
                null
            )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only projected column; rows with a null path are skipped.
                val data = cursor.getString(0)

                if (data != null) {
                    val file = File(data)
                    // Lowercasing with Locale.ROOT makes the suffix test independent of the device
                    // locale; no dot is needed, so "xjson" also matches.
                    if (file.absolutePath.lowercase(Locale.ROOT).endsWith("json")) {
                        val jsonmodel = Jsonmodel(
                            data,
                            file.name,
                            file.length(),
                            file.lastModified()
                        )
                        mjsonfileslist.add(jsonmodel)
                    }
                }
            }
            cursor.close()
        }
    }

    fun getfavourites() {
        //<-------- Fav Files data -------->
        mallpathlist = JsonUtils.getFavourite(this).toMutableList<String?>()
        for (i in mallpathlist.indices) {
            val file = File(mallpathlist[i])
            if (file.exists()) {
                val jsonmodel = Jsonmodel(
                    file.absolutePath,
                    file.name,
                    file.length(),
                    file.lastModified()
                )
                mjsonfileslist.add(jsonmodel)
            }
        }
    }

    fun getconvertedfile(directoryName: String, onlyjson: Boolean) {
        //<-------- Converted Files Scanner -------->
        val directory = File(directoryName)
        // listFiles returns null when the path is not a directory or cannot be read, in which case
        // nothing is added.
        val files = directory.listFiles()
        if (files != null) {
            Log.d("Files", "Size: " + files.size)
            for (i in files.indices) {
                // Every entry, subdirectories included, becomes a Jsonmodel; the filter is applied
                // only when adding.
                val jsonmodel =
                    Jsonmodel(
                        files[i].absolutePath,
                        files[i].name,
                        files[i].length(),
                        files[i].lastModified()
                    )
                if (onlyjson) {
                    // This check is case-sensitive and needs the dot, so "A.JSON" is left out here
                    // although the other scanners would accept it.
                    if (files[i].absolutePath.endsWith(".json")) {
                        mjsonfileslist.add(jsonmodel)
                    }
                } else mjsonfileslist.add(jsonmodel)
            }
        }
    }

    /**
     * true shows the empty-list message and false hides it.
     */
    fun mVisibal(b: Boolean) {
        if (b) {
            binding.noFile.visibility = View.VISIBLE
        } else {
            binding.noFile.visibility = View.GONE
        }
    }


    private fun VoicecheckPermission(): Boolean {
        val recordAudioPermission = Manifest.permission.RECORD_AUDIO
        val result = ContextCompat.checkSelfPermission(applicationContext, recordAudioPermission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestvoicePermission() {
        // Request code 1; the grant result only matters when the mic is tapped again.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            1
        )
    }

    fun lisent() {
        // Builds a free-form recognition request and a new recognizer on every tap; each
        // recognizer is destroyed in onError or onResults.
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)

        //listener
        val recognitionListener: RecognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle) {}

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(buffer: ByteArray) {}

            override fun onEndOfSpeech() {}

            // The numeric SpeechRecognizer error code is shown raw in the toast and on stderr.
            override fun onError(error: Int) {
                Toast.makeText(
                    this@JsonFileListActivity,
                    "Error listening for speech: " + error, Toast.LENGTH_SHORT
                ).show()
                System.err.println("Error listening for speech: " + error)
                speechRecognizer.destroy()
            }

            override fun onResults(results: Bundle) {
                val matches: ArrayList<String>? =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // A null result list gets a retry toast and leaves the search text unchanged.
                if (matches == null) {
                    println("No voice results")
                    Toast.makeText(
                        this@JsonFileListActivity, "Retry Voice Password",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Candidates come best first, so the text is the first entry of matches, or
                    // empty if the list is empty.
                    val text = matches.firstOrNull() ?: ""
                    // Setting the text fires the search TextWatcher, so the file list is filtered
                    // by the recognised phrase.
                    binding.searchbar.setText(text)
                }
                // Destroyed after both outcomes so a later tap starts with a fresh recognizer.
                speechRecognizer.destroy()
            }

            override fun onPartialResults(partialResults: Bundle) {}

            override fun onEvent(eventType: Int, params: Bundle) {}
        }
        speechRecognizer.setRecognitionListener(recognitionListener)
        speechRecognizer.startListening(speechRecognizerIntent)
    }

}
