/*
 * Static helpers for a file-handling app, reached through the companion object without an
 * instance. The favourites and recent lists are persisted with Paper under keys read from string
 * resources, and each of those methods calls Paper.init before touching the book. Other helpers
 * share a file through a chooser and format dates and sizes for display. The rest write text into
 * a PDF with iText and read a text file back into a string.
 */
package com.json.viewer.json.editor.file.opener.utils

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.json.viewer.json.editor.file.opener.R

import io.paperdb.Paper

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class JsonUtils {

    companion object {


        /**
         * The FileProvider authority is the package name plus ".provider", so it must match a
         * provider declared with that authority, or getUriForFile throws.
         */
        fun sharefile(file: File, context: Context) {
            val uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            // The MIME type is fixed as text/html, whatever the file holds.
            intent.setType("text/html")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Sharing File from" + context.getString(R.string.app_fullname)
            )
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.app_fullname)
                )
            )
        }


        /**
         * Toggles favourite state: an absent path is added and the icon set to ic_fill, a present
         * path is removed and set to ic_unfill, and the list is written back and returned either
         * way.
         */
        fun addToFavourites(context: Context, path: String, img: ImageView): ArrayList<String> {
            // Paper must be initialised before Paper.book() is used.
            Paper.init(context)
            var list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.fav),
                ArrayList<String>()
            )

            // Keeps the list non-null for the contains, add and remove calls below.
            if (list == null) {
                list = ArrayList()
            }
            if (!list.contains(path)) {
                list.add(path)
                img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fill))
                Paper.book().write(context.getString(R.string.fav), list)

            } else {
                list.remove(path)
                img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unfill))
                Paper.book().write(context.getString(R.string.fav), list)

            }
            return list


        }

        /**
         * Calendar.timeInMillis takes epoch milliseconds, formatted as day-month-year in the
         * default locale and time zone, e.g. 0 in UTC gives 01-01-1970.
         */
        fun getfileDate(date: Long): String {
            val fileDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val lastDate = Calendar.getInstance()
            lastDate.timeInMillis = date
            return fileDate.format(lastDate.time)
        }


        /**
         * Picks a unit from thresholds: 512 gives "0.50 Kb", 1536 gives "1.50 Kb", 3145728 gives
         * "3.00 Mb", and sizes past the last threshold give an empty string; the decimal separator
         * follows the default locale.
         */
        fun getSizeLengthFile(size: Long): String {
            val decimalFormat = DecimalFormat("0.00")
            val floatSize = size.toFloat()
            if (floatSize < 1048576.0f) {


                return decimalFormat.format(floatSize / 1024.0f) + " Kb"
            }
            if (floatSize < 1.0737418E9f) {

                return decimalFormat.format(floatSize / 1048576.0f) + " Mb"
            }
            return if (floatSize < 1.0995116E12f) {
                decimalFormat.format(floatSize / 1.0737418E9f) + " Gb"
            } else ""
        }

        /**
         * Records a path as most recent by placing it at the end of the stored list.
         */
        fun updateShPr(context: Context, path: String) {
            Paper.init(context)
            var list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.recentFile),
                ArrayList<String>()
            )
            if (list == null || list.size == 0) {
                list = ArrayList<String>()
                list.add(path)
                Paper.book().write(context.getString(R.string.recentFile), list)

            } else {
                // Removing first and then appending moves an existing path to the end instead of
                // duplicating it.
                if (list.contains(path)) {
                    list.remove(path)
                }
                list.add(path)
                Paper.book().write(context.getString(R.string.recentFile), list)


            }
        }

        /**
         * Only reads; returns an empty list when nothing is stored.
         */
        fun getFavourite(context: Context): ArrayList<String> {
            Paper.init(context)
            var list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.fav),
                ArrayList<String>()
            )
            if (list == null) {
                    list = ArrayList()

                  }
            return list

            }

        /**
         * Removes the path if present and saves, then reads the list back from storage and returns
         * that copy.
         */
        fun deleteFavourite(context: Context,path: String):ArrayList<String>{
            Paper.init(context)
            var list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.fav),
                ArrayList<String>()
            )
            if (list == null) {
                list = ArrayList()
            }
            if (list.contains(path)) {
                list.remove(path)
            }
            Paper.book().write(context.getString(R.string.fav), list)
            list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.fav),
                ArrayList<String>()
            )
            // The !! throws if the re-read yields null.
            return list!!
        }

        /**
         * Same removal as deleteFavourite, but returns the in-memory list without reading it back.
         */
        fun deleteRecent(context: Context,path: String):ArrayList<String>{
            Paper.init(context)
            var list = Paper.book().read<ArrayList<String>>(
                context.getString(R.string.recentFile),
                ArrayList<String>()
            )
            if (list == null) {
                list = ArrayList()
            }
            if (list.contains(path)) {
                list.remove(path)
            }
            Paper.book().write(context.getString(R.string.recentFile), list)
            return list
        }


        /**
         * Writes the whole text as one paragraph into a PDF at mDestFile. Returns false if any
         * Exception or OutOfMemoryError is caught; otherwise true.
         */
        fun createPdf(text: String, mDestFile: String): Boolean {
            var document: Document? = null
            try {
                val output = FileOutputStream(mDestFile)
                document = Document()
                PdfWriter.getInstance(document, output)
                document.open()
                document.add(Paragraph(text))
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                // Closing the document completes the PDF, and this runs on failure too; a close
                // error is only printed and leaves the result unchanged.
                try {
                    document?.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return true
        }

        /*
            * Returns the file's text, or null if the file is missing or could not be read
            * */
        fun Getmyfiletext(file: File): String? {
            // Stays null when the file is missing or reading fails, so callers get null rather
            // than partial text.
            var text: String? = null
            if (file.exists()) {
                val sb = StringBuilder()
                var br: BufferedReader? = null
                try {
                    br = BufferedReader(FileReader(file))
                    var line = br.readLine()
                    // readLine strips line terminators and each line gets '\n' back, so "a\r\nb"
                    // becomes "a\nb\n".
                    while (line != null) {
                        sb.append(line)
                        sb.append('\n')
                        line = br.readLine()
                    }
                    text = sb.toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (ex: OutOfMemoryError) {
                    // A read error or running out of memory discards what was read so far, leaving
                    // text null.
                    ex.printStackTrace()
                } finally {
                    try {
                        br?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return text
        }
    }

}
