package com.json.viewer.json.editor.file.opener.filepicker

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.json.viewer.json.editor.file.opener.R
import com.json.viewer.json.editor.file.opener.filepicker.adapter.JsonDirStackAdapter
import com.json.viewer.json.editor.file.opener.filepicker.adapter.JsonFilesAdapter
import java.io.File

/**
 * Lists the root folder given by JsonFilePicker and the folders below it. A tap opens a folder;
 * the path bar and back press go up again, never above the root. A chosen file is returned as
 * RESULT_OK with its file Uri as data.
 */
class JsonFilePickerActivity : AppCompatActivity() {
    private lateinit var root: File
    private lateinit var current: File
    private var multiple = false
    private var onlyDirectory = false
    private var hiddenFiles = false

    /** Files ticked in multiple mode; they stay ticked while moving between folders. */
    private val selected = LinkedHashSet<File>()
    private lateinit var rvFiles: RecyclerView
    private lateinit var rvDirPath: RecyclerView
    private lateinit var rlNoFiles: View
    private lateinit var fabSelect: View
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.jsonFilePicker_Default)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.json_activity_file_picker)
        multiple = intent.getBooleanExtra(MULTIPLE, false)
        onlyDirectory = intent.getBooleanExtra(ONLY_DIRECTORY, false)
        hiddenFiles = intent.getBooleanExtra(HIDDEN, false)
        root = File(intent.getStringExtra(ROOT) ?: Environment.getExternalStorageDirectory().absolutePath)
        rvFiles = findViewById(R.id.rv_files)
        rvDirPath = findViewById(R.id.rv_dir_path)
        rlNoFiles = findViewById(R.id.rl_no_files)
        fabSelect = findViewById(R.id.fab_select)
        tvTitle = findViewById(R.id.tv_title)

        rvFiles.layoutManager = LinearLayoutManager(this)
        rvDirPath.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        if (intent.getBooleanExtra(DIVIDER, true)) {
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.json_item_layout_divider)!!)
            rvFiles.addItemDecoration(divider)
        }
        // In folders-only mode the button picks the folder being shown; otherwise the ticked files.
        fabSelect.setOnClickListener {
            returnFiles(if (onlyDirectory) listOf(current) else selected.toList())
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (current == root) finish() else open(current.parentFile!!)
            }
        })
        open(root)
    }

    private fun open(dir: File) {
        current = dir
        tvTitle.text = dir.name
        val files = list(dir)
        rvFiles.adapter = JsonFilesAdapter(files, multiple, selected, ::list) { file ->
            if (file.isDirectory) {
                open(file)
            } else if (multiple) {
                if (!selected.remove(file)) selected.add(file)
                rvFiles.adapter!!.notifyItemChanged(files.indexOf(file))
                updateFab()
            } else {
                returnFiles(listOf(file))
            }
        }
        rlNoFiles.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        // The path bar runs from the root down to dir.
        val stack = generateSequence(dir) { if (it == root) null else it.parentFile }.toList().reversed()
        rvDirPath.adapter = JsonDirStackAdapter(stack) { open(it) }
        rvDirPath.scrollToPosition(stack.size - 1)
        updateFab()
    }

    /** Folders first, then files, by name; hidden entries and, in folders-only mode, files are left out. */
    private fun list(dir: File): List<File> =
        (dir.listFiles() ?: emptyArray())
            .filter { (hiddenFiles || !it.isHidden) && (!onlyDirectory || it.isDirectory) }
            .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))

    private fun updateFab() {
        fabSelect.visibility = if (onlyDirectory || selected.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** The first file is the result's data; all of them travel as ClipData too. */
    private fun returnFiles(files: List<File>) {
        val data = Intent().setData(Uri.fromFile(files[0]))
        data.clipData = ClipData.newRawUri(null, Uri.fromFile(files[0]))
        files.drop(1).forEach { data.clipData!!.addItem(ClipData.Item(Uri.fromFile(it))) }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val MULTIPLE = "multiple"
        const val ONLY_DIRECTORY = "only_directory"
        const val ROOT = "root"
        const val HIDDEN = "hidden"
        const val DIVIDER = "divider"
    }
}
