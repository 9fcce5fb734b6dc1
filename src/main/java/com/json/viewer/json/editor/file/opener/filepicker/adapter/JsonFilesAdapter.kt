/*
 * Backs the rows of one folder in JsonFilePickerActivity. The selection set belongs to the
 * activity and is only read here at bind time, so after toggling a file the activity calls
 * notifyItemChanged to redraw its radio button.
 */
package com.json.viewer.json.editor.file.opener.filepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.json.viewer.json.editor.file.opener.R
import com.json.viewer.json.editor.file.opener.databinding.JsonItemLayoutDirectoryBinding
import com.json.viewer.json.editor.file.opener.databinding.JsonItemLayoutFilesBinding
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import java.io.File

/**
 * Rows of one folder: json_item_layout_directory for folders, json_item_layout_files for files.
 * list gives a folder's shown entries, for its count; the radio button shows only in multiple mode.
 */
class JsonFilesAdapter(
    private val files: List<File>,
    private val multiple: Boolean,
    private val selected: Set<File>,
    private val list: (File) -> List<File>,
    private val onClick: (File) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DirectoryHolder(val binding: JsonItemLayoutDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FileHolder(val binding: JsonItemLayoutFilesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 0 marks a folder row and 1 a file row; onCreateViewHolder depends on these same numbers.
     */
    override fun getItemViewType(position: Int) = if (files[position].isDirectory) 0 else 1

    override fun getItemCount() = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            DirectoryHolder(JsonItemLayoutDirectoryBinding.inflate(inflater, parent, false))
        } else {
            FileHolder(JsonItemLayoutFilesBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = files[position]
        // Set on every bind, so a recycled row never keeps the previous file's listener.
        holder.itemView.setOnClickListener { onClick(file) }
        if (holder is DirectoryHolder) {
            holder.binding.tvFolderName.text = file.name
            holder.binding.tvDate.text = JsonUtils.getfileDate(file.lastModified())
            // Lists the folder again on every bind, on the main thread, using the activity's
            // filter; a folder holding 3 visible and 2 hidden files shows "3 items" unless hidden
            // files are on.
            holder.binding.tvNumFiles.text = "${list(file).size} items"
        } else if (holder is FileHolder) {
            holder.binding.itemIcon.setImageResource(
                if (file.name.endsWith(".pdf", true)) R.drawable.json_ic_pdf else R.drawable.ic_json
            )
            holder.binding.tvFileName.text = file.name
            holder.binding.tvDate.text = JsonUtils.getfileDate(file.lastModified())
            holder.binding.tvSize.text = JsonUtils.getSizeLengthFile(file.length())
            holder.binding.rgSelected.visibility = if (multiple) View.VISIBLE else View.GONE
            // Set on every bind, since a recycled holder would otherwise keep another file's
            // checked state.
            holder.binding.rgSelected.isChecked = selected.contains(file)
        }
    }
}
