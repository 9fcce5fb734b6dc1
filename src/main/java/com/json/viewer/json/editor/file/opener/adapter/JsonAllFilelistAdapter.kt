/*
 * Shows a list of Jsonmodel entries as rows with each file's name, size, a JSON or PDF icon and a
 * favourite star. Row taps and a popup menu open, edit, share, delete or convert the file. The
 * type string passed in picks the menu texts, the delete path and the preference key used for each
 * tap: favourites, recent files, converted files, or the general list. arrayList is the visible
 * list, which the filter and removals rewrite in place; arraylis2 is a snapshot taken at
 * construction that search results are drawn from. Several paths cast context to
 * JsonFileListActivity, so the adapter must be built with that activity.
 */
package com.json.viewer.json.editor.file.opener.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.json.viewer.json.editor.file.opener.JsonEditActivity
import com.json.viewer.json.editor.file.opener.JsonFileListActivity
import com.json.viewer.json.editor.file.opener.JsonfileviewActivity
import com.json.viewer.json.editor.file.opener.R
import com.json.viewer.json.editor.file.opener.SplashActivity
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.MadapteritemBinding
import com.json.viewer.json.editor.file.opener.model.Jsonmodel
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * arrayList is the caller's own list object, so every clear, add and remove made here is also seen
 * by whoever passed it in.
 */
class JsonAllFilelistAdapter(var context: Context, var arrayList: ArrayList<Jsonmodel>, var type: String) :
    RecyclerView.Adapter<JsonAllFilelistAdapter.ViewHolder>(), Filterable {

    /**
     * Copied once, here; the filter only ever searches this copy, and only the delete flow removes
     * entries from it.
     */
    val arraylis2 = ArrayList(arrayList)
    /**
     * Loaded once; the star tap replaces it with whatever JsonUtils.addToFavourites returns, and
     * the favourites delete path edits it in place.
     */
    var favlist = JsonUtils.getFavourite(context)
    /**
     * Assigned by the convert menu item and again by dialogue(); reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    val sharePrefnce = SharePrefnce(context)

    /**
     * One counter shared by every row tap and the view menu item across all rows, reset to zero
     * each time it reaches the target.
     */
    private var clickCount = 0
    /**
     * Kept apart from clickCount so star taps and open taps are counted separately.
     */
    private var favCount = 0

    class ViewHolder(val binding: MadapteritemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the row view itself; parent only supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MadapteritemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners set below capture this File and this bind's position.
        val file = File(arrayList[position].path)

        // Both branches set an image because rows are recycled; setting only one would leave the
        // previous row's star on screen.
        if (favlist.contains(file.absolutePath)) {
            holder.binding.favouriteFiles.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_fill
                )
            )
        } else {
            holder.binding.favouriteFiles.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_unfill
                )
            )
        }
        // Hides the star when type is the literal "fav"; the check further down does the same for
        // the fav string resource.
        if (type == "fav") {
            holder.binding.favouriteFiles.visibility = View.GONE
        }
        // The JSON test is a case-insensitive suffix, the PDF test a case-sensitive substring:
        // "a.pdf.txt" gets the PDF icon, and a name matching neither keeps the icon the view
        // already had.
        if (file.name.lowercase().endsWith("json")) {

            holder.binding.appicon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_json
                )
            )
        } else if (file.name.contains(".pdf")) {
            holder.binding.appicon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pdf
                )
            )
        }

        // Star taps 1 and 2 toggle at once; tap 3 goes through showInterstitial with the
        // int_AddToFavourite flag first, then the counter restarts.
        holder.binding.favouriteFiles.setOnClickListener {
            handleItemClickFav(3, PreferencesKeys.int_AddToFavourite) {

                favlist.clear()
                // The star view is handed to addToFavourites along with the path; the returned
                // list becomes the new favlist.
                favlist = JsonUtils.addToFavourites(context, file.absolutePath, holder.binding.favouriteFiles)
            }
        }
        if (type == context.getString(R.string.fav)) {
            holder.binding.favouriteFiles.visibility = View.GONE
        }
        holder.binding.appName.text = file.name
        holder.binding.fileSize.text = JsonUtils.getSizeLengthFile(arrayList[position].filesize)

        holder.binding.menu.setOnClickListener { view ->
            val menu1 = PopupMenu(context.applicationContext, view)
            menu1.inflate(R.menu.item)
            // Items 1 and 2 of R.menu.item are hidden for any path ending in "pdf", compared in
            // lower case.
            menu1.menu.getItem(1).isVisible = !file.absolutePath.lowercase().endsWith("pdf")
            menu1.menu.getItem(2).isVisible = !file.absolutePath.lowercase().endsWith("pdf")

            if (type == context.getString(R.string.fav)) {
                // Only the title text of item 3 changes; its id and handler stay the same.
                menu1.menu.getItem(3).setTitle("Remove from Favourites")
            }
            // Returns false for every item, whichever branch ran.
            menu1.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.mdelete) {
                    // Nothing happens when the file is gone from disk, even for favourite and
                    // recent entries, where only a stored record would be removed.
                    if (file.exists()) {
                        val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                        if (type == context.getString(R.string.fav)) {
                            builder.setMessage("Do you want to remove BookMarked?")
                        } else if (type == context.getString(R.string.recentFile)) {
                            builder.setMessage("Do you want to remove this file from Recent?")
                        } else {
                            builder.setMessage(R.string.deletedis)
                        }
                        builder.setCancelable(true)
                        // Removal runs only inside the showInterstitial callback, using the
                        // int_MenuDelete flag.
                        builder.setPositiveButton(R.string.yes) { dialog, which ->
                            SplashActivity.showInterstitial(
                                context,
                                sharePrefnce.getBool(PreferencesKeys.int_MenuDelete)
                            ) {
                                // Kept so the snapshot can be checked afterwards; contains and
                                // remove compare using Jsonmodel's equals.
                                val removed = arrayList[position]
                                if (type == context.getString(R.string.fav)) {

                                    // Toggles membership: a present path is removed, an absent one
                                    // is added, and then deleteFavourite is called either way.
                                    if (favlist.contains(file.absolutePath)) {
                                        favlist.remove(file.absolutePath)
                                    } else
                                        favlist.add(file.absolutePath)

                                    JsonUtils.deleteFavourite(context, file.absolutePath)
                                    // notifyDataSetChanged rebinds every row, so the listeners
                                    // pick up fresh positions after the shift.
                                    arrayList.removeAt(position)
                                    notifyDataSetChanged()
                                } else if (type == context.getString(R.string.recentFile)) {
                                    JsonUtils.deleteRecent(context, file.absolutePath)
                                    arrayList.removeAt(position)
                                    notifyDataSetChanged()
                                } else {
                                    // Only the general and converted lists reach this branch,
                                    // which removes the real file.
                                    deleteFile(position)
                                }
                                // The snapshot loses the removed row too, so a later filter cannot
                                // bring it back; a row whose file could not be deleted stays in
                                // both. The context must be a JsonFileListActivity or this cast
                                // throws.
                                if (!arrayList.contains(removed)) arraylis2.remove(removed)
                                // An empty list tells the activity to show its empty state.
                                if (arrayList.size == 0) {
                                    (context as JsonFileListActivity).mVisibal(true)
                                }

                            }

                        }
                        builder.setNegativeButton(R.string.no) { dialog, which ->
                            dialog.cancel()
                        }
                        builder.show()
                    }
                } else if (item.itemId == R.id.mshare) {
                    JsonUtils.sharefile(file, context)

                } else if (item.itemId == R.id.mEdit) {
                    // Opens the editor after showInterstitial with the int_JsonViewerEdit flag,
                    // passing the absolute path under the R.string.type key.
                    SplashActivity.showInterstitial(
                        context,
                        sharePrefnce.getBool(PreferencesKeys.int_JsonViewerEdit)
                    ) {
                        context.startActivity(
                            Intent(context, JsonEditActivity::class.java).putExtra(
                                context.getString(
                                    R.string.type
                                ), file.absolutePath
                            )
                        )
                    }

                } else if (item.itemId == R.id.view) {
                    // Same steps as openfile, and it advances the shared clickCount just like a
                    // row tap does.
                    handleItemClick(3, PreferencesKeys.int_JsonViewerItemClick) {
                        JsonUtils.updateShPr(context, file.absolutePath)
                        if (file.absolutePath.lowercase().endsWith(".pdf")) {
                            context.startActivity(
                                PdfViewerActivity.launchPdfFromPath(
                                    context,
                                    file.absolutePath, file.name, saveTo.ASK_EVERYTIME, false
                                )
                            )

                        } else {
                            context.startActivity(
                                Intent(
                                    context,
                                    JsonfileviewActivity::class.java
                                ).putExtra(context.getString(R.string.type), file.absolutePath)
                            )
                        }
                    }
                } else if (item.itemId == R.id.convert) {
                    // A fresh Dialog is stored before converting; convertdialouge later replaces
                    // it with the progress dialog.
                    dialog = Dialog(context)
                    // The whole file is read into a string here, on the main thread, before the
                    // name prompt appears.
                    convertdialouge(context, JsonUtils.Getmyfiletext(file).toString(), dialog)

                }
                false
            }
            menu1.show()
        }

        // Each list type has its own preference key for showInterstitial, but all of them share
        // one tap counter.
        holder.itemView.setOnClickListener {
            if (type == context.getString(R.string.convertedfiles)) {
                handleItemClick(3, PreferencesKeys.int_SavedFilesItemClick) {
                    openfile(file)
                }
            } else if (type == context.getString(R.string.fav)) {
                handleItemClick(3, PreferencesKeys.int_FavFilesItemClick) {
                    openfile(file)
                }
            } else if (type == context.getString(R.string.recentFile)) {
                handleItemClick(3, PreferencesKeys.int_RecentFilesItemClick) {
                    openfile(file)
                }
            } else {
                handleItemClick(3, PreferencesKeys.int_JsonViewerItemClick) {
                    openfile(file)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        // Counts the filtered list, not the snapshot.
        return arrayList.size

    }

    override fun getFilter(): Filter {
        return SFilter
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, so
     * only the main thread touches arrayList.
     */
    val SFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredata = ArrayList<Jsonmodel>()
            // An empty constraint returns the whole snapshot.
            if (constraint == "" || constraint.length == 0) {
                filteredata.addAll(arraylis2)

            } else {
                // The constraint is lowercased and trimmed of characters up to space: "  Data "
                // becomes "data" and matches "MyData.json" by fileName. An all-space constraint
                // trims to "" and matches every entry.
                val filter = constraint.toString().lowercase().trim { it <= ' ' }
                for (i in arraylis2) {
                    if (i.fileName.lowercase().contains(filter)) {
                        filteredata.add(i)
                    }

                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredata
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Cleared and refilled in place rather than replaced, so the caller's list follows the
            // search.
            arrayList.clear()
            arrayList.addAll(results.values as ArrayList<Jsonmodel>)

            // An empty result shows the activity's empty state; any match hides it.
            if (arrayList.size == 0) {
                (context as JsonFileListActivity).mVisibal(true)

            } else {
                (context as JsonFileListActivity).mVisibal(false)

            }
            notifyDataSetChanged()

        }

    }

    // Removes the file through MediaStore when it is indexed there, otherwise directly from disk.
    private fun deleteFile(position: Int) {

        val args = arrayOfNulls<String>(1)
        val file = File(arrayList[position].path)
        // Only the _ID column is needed to build the content URI.
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        args[0] = file.absolutePath
        val contentResolver = context.contentResolver
        val filesUri = MediaStore.Files.getContentUri("external")

        // Looks for a row in the external files collection whose DATA column equals this exact
        // absolute path.
        val cursor1 = context.contentResolver.query(
            filesUri,
            projection,
            MediaStore.Files.FileColumns.DATA + " = ?",
            args,
            null
        )

        // A matching MediaStore row is deleted through the resolver first. The file on disk is
        // then removed too if it still exists. If the resolver refuses, file and row stay.
        try {
            // Only the first matching row is used.
            if (cursor1!!.moveToFirst()) {
                val columnIndex = cursor1.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)

                val id = cursor1.getLong(columnIndex)

                val contentUri =
                    ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
                contentResolver.delete(contentUri, null, null)
                val file = File(arrayList[position].path)
                if (file.exists()) file.delete()
                // The list entry is removed whether or not the resolver's delete or the disk
                // delete succeeded.
                arrayList.remove(arrayList[position])

                notifyDataSetChanged()

            } else {
                // Not indexed: the file is deleted straight from disk, and the row goes whatever
                // the result.
                if (file.exists())
                    file.delete()
                arrayList.remove(arrayList[position])
                notifyDataSetChanged()
            }
        } catch (e: SecurityException) {
            // On SecurityException only a toast appears; the list entry stays.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        } finally {
            // Closes the cursor on every path through the try.
            cursor1?.close()
        }
    }

    @SuppressLint("MissingInflatedId")
    fun convertdialouge(context: Context, text: String, dialog: Dialog) {
        // A new single-thread executor is made per conversion; shutdown() below still lets the one
        // queued task finish.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        val date = SimpleDateFormat("mmddyyyyhhmmss", Locale.ENGLISH).format(Date())
        // The default name is "PDF_" followed by the formatted current time, shown in the text
        // field for the user to edit.
        var nameoffile = "PDF_"+date
        val input = EditText(context)
        // The OK button gets a null listener and is rewired after show(), so a duplicate name can
        // keep the dialog open; getButton only returns the button once the dialog is shown.
        val ad: AlertDialog = AlertDialog.Builder(context,  R.style.AlertDialogTheme )

            .setTitle(context.getString(R.string.remname)).setCancelable(true)
            .setView(input).setPositiveButton(android.R.string.ok, null).show()
        input.setText(nameoffile)
        nameoffile = input.text.toString()
        ad.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(View.OnClickListener {
                nameoffile = input.text.toString().trim { it <= ' ' }
                // "report" becomes report.pdf under the app's external Documents directory.
                val pdfname =
                    File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "")
                val path = "$pdfname/$nameoffile.pdf"
                val file = File(path)
                // If the name is taken, a toast appears and the dialog stays open for another try.
                if (file.exists()) {
                    Toast.makeText(
                        context,
                        "File name already exist, Please choose different name",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    ad.dismiss()
                    // dialogue() sets this.dialog to the progress dialog that is dismissed when
                    // conversion finishes.
                    dialogue(context)

                    executor.execute {
                        // Background work here
                        val isSuccess = JsonUtils.createPdf(text, path)

                        handler.post {
                            // UI Thread work here
                            SplashActivity.showInterstitial(
                                context,
                                sharePrefnce.getBool(PreferencesKeys.int_ConvertPdf)
                            ) {
                                // Waits 1000 ms after the showInterstitial callback. The progress
                                // dialog is named through this.dialog because the parameter dialog
                                // shadows the property.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    this.dialog.dismiss()
                                    if (isSuccess) {
                                        context.startActivity(
                                            PdfViewerActivity.launchPdfFromPath(
                                                context,
                                                path,
                                                file.name,
                                                saveTo.ASK_EVERYTIME,
                                                false
                                            )
                                        )
                                    } else {
                                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                                    }
                                    (context as JsonFileListActivity).finish()
                                }, 1000)
                            }

                        }
                    }
                    executor.shutdown()
                }
            })
    }

    // Runs the action directly, showing an interstitial first on every targetClicks-th click.
    private fun handleItemClick(targetClicks: Int, type: String, onTargetReached: () -> Unit) {
        // Worked case: taps 1 and 2 run the action directly; tap 3 calls showInterstitial with the
        // flag stored under type and resets to 0; tap 4 runs directly again.
        clickCount++
        if (clickCount >= targetClicks) {

            SplashActivity.showInterstitial(context,sharePrefnce.getBool(type)) {
                onTargetReached()

            }
            // The reset happens right away, before the callback runs.
            clickCount = 0
        } else {
            onTargetReached()
        }
    }

    /**
     * Same three-step scheme as handleItemClick, but it counts only star taps, in favCount.
     */
    private fun handleItemClickFav(targetClicks: Int,type: String, onTargetReached: () -> Unit) {
        favCount++
        if (favCount >= targetClicks) {
            SplashActivity.showInterstitial(context,sharePrefnce.getBool(type)) {
                onTargetReached()
            }
            favCount = 0
        } else {
            onTargetReached()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun dialogue(context: Context) {
        // Replaces the dialog property; the completion step in convertdialouge dismisses this
        // instance.
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so it stays until the conversion callback dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lotidialouge)
        // Transparent background inset by 15 pixels on every side.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 15)

        val lottie = dialog.findViewById<View>(R.id.imageanimation)

        // Pulses the animation view between full size and 0.7 scale, reversing every 4000 ms
        // without end.
        val animatcloud = ObjectAnimator.ofPropertyValuesHolder(
            lottie,
            PropertyValuesHolder.ofFloat("scaleY", 0.7f),
            PropertyValuesHolder.ofFloat("scaleX", 0.7f)
        )
        animatcloud.repeatCount = ObjectAnimator.INFINITE
        animatcloud.repeatMode = ObjectAnimator.REVERSE
        animatcloud.duration = 4000
        animatcloud.start()

        dialog.window!!.setBackgroundDrawable(insetDrawable)
        dialog.show()
        // Width fills the screen and height wraps the content.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Records the path with updateShPr, then opens a lower-case ".pdf" suffix in the PDF viewer
     * and any other file in JsonfileviewActivity under the R.string.type key.
     */
    fun openfile(file: File){
        JsonUtils.updateShPr(context, file.absolutePath)
        if (file.absolutePath.lowercase().endsWith(".pdf")) {
            context.startActivity(
                PdfViewerActivity.launchPdfFromPath(
                    context,
                    file.absolutePath, file.name, saveTo.ASK_EVERYTIME, false
                )
            )

        } else {
            context.startActivity(
                Intent(
                    context,
                    JsonfileviewActivity::class.java
                ).putExtra(context.getString(R.string.type), file.absolutePath)
            )
        }
    }


}
