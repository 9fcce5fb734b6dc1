/*
 * Backs the horizontal path bar of JsonFilePickerActivity. The list arrives ordered root first,
 * and a tap hands that folder back to the activity, whose open builds a new adapter for the new
 * path.
 */
package com.json.viewer.json.editor.file.opener.filepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.json.viewer.json.editor.file.opener.databinding.JsonItemLayoutDirectoryStackBinding
import java.io.File

/** The path bar: one item per folder from the root down to the shown one; a tap opens that folder. */
class JsonDirStackAdapter(
    private val dirs: List<File>,
    private val onClick: (File) -> Unit
) : RecyclerView.Adapter<JsonDirStackAdapter.ViewHolder>() {

    class ViewHolder(val binding: JsonItemLayoutDirectoryStackBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        JsonItemLayoutDirectoryStackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = dirs.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No arrow before the root, so arrows fall only between names, e.g. "root > Download >
        // json".
        holder.binding.icArrow.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.binding.tvDirName.text = dirs[position].name
        // Capturing the position is sound here because each adapter's list never changes; open
        // replaces the whole adapter.
        holder.itemView.setOnClickListener { onClick(dirs[position]) }
    }
}
