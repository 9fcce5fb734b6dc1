/*
 * Checks JsonUtils's recent and favourite path lists, which it keeps in the Paper store under
 * string-resource keys, and its file size text.
 */
package com.json.viewer.json.editor.file.opener.utils

import android.widget.ImageView
import com.json.viewer.json.editor.file.opener.R
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsonUtilsListsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        Paper.init(context)
        // Paper must be initialised before a book is used; destroying the book empties both lists
        // between tests.
        Paper.book().destroy()
    }

    private fun recent() = Paper.book().read<ArrayList<String>>(context.getString(R.string.recentFile), ArrayList())!!

    @Test
    fun recentListKeepsEachPathOnceNewestLast() {
        JsonUtils.updateShPr(context, "/a")
        JsonUtils.updateShPr(context, "/b")
        JsonUtils.updateShPr(context, "/c")
        // Adding a path already present moves it to the end instead of adding it twice.
        JsonUtils.updateShPr(context, "/a")
        assertEquals(listOf("/b", "/c", "/a"), recent())
        assertEquals(listOf("/b", "/a"), JsonUtils.deleteRecent(context, "/c"))
        // Removing a path that is absent changes nothing and still returns the whole list.
        assertEquals(listOf("/b", "/a"), JsonUtils.deleteRecent(context, "/absent"))
        assertEquals(listOf("/b", "/a"), recent())
    }

    @Test
    fun favouriteToggleAddsOrRemovesWithItsIconAndDeleteRemoves() {
        val icon = ImageView(context)
        assertEquals(listOf("/a"), JsonUtils.addToFavourites(context, "/a", icon))
        assertEquals(R.drawable.ic_fill, shadowOf(icon.drawable).createdFromResId)
        JsonUtils.addToFavourites(context, "/b", icon)
        // Adding a favourite that is present removes it, shows the unfilled icon and returns what
        // is left.
        assertEquals(listOf("/b"), JsonUtils.addToFavourites(context, "/a", icon))
        assertEquals(R.drawable.ic_unfill, shadowOf(icon.drawable).createdFromResId)
        JsonUtils.addToFavourites(context, "/a", icon)
        assertEquals(listOf("/b", "/a"), JsonUtils.getFavourite(context))
        assertEquals(listOf("/a"), JsonUtils.deleteFavourite(context, "/b"))
        assertEquals(listOf("/a"), JsonUtils.deleteFavourite(context, "/absent"))
        assertEquals(listOf("/a"), JsonUtils.getFavourite(context))
    }

    @Test
    fun sizeIsShownInKbMbOrGbWithTwoDecimals() {
        assertEquals("0.00 Kb", JsonUtils.getSizeLengthFile(0))
        assertEquals("1.50 Kb", JsonUtils.getSizeLengthFile(1536))
        // 1048575 bytes is 1023.999 Kb, which prints as 1024.00 but stays in Kb because it is
        // under 1048576.
        assertEquals("1024.00 Kb", JsonUtils.getSizeLengthFile(1048575))
        assertEquals("1.00 Mb", JsonUtils.getSizeLengthFile(1048576))
        assertEquals("3.00 Mb", JsonUtils.getSizeLengthFile(3145728))
        assertEquals("1.50 Gb", JsonUtils.getSizeLengthFile(1610612736))
        // 2^40 bytes, one step past Gb, gives empty text.
        assertEquals("", JsonUtils.getSizeLengthFile(1099511627776))
    }
}
