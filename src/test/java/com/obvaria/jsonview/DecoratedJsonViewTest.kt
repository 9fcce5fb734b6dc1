/*
 * Checks DecoratedJsonView by binding each row through its adapter by hand, because the view is
 * never attached or laid out, and reading each row back as depth, label and value text. Depth is
 * the indentation view's width divided by the indentation dimension. The label is the array index,
 * the key, or a dash for opening and closing rows that have neither. The tests cover nesting,
 * colours per value type, folding by click and by the configuration provider, the copy listener
 * and rejected text.
 */
package com.obvaria.jsonview

import android.view.View
import androidx.core.content.ContextCompat
import com.obvaria.jsonview.decorated.DecoratedJsonView
import com.obvaria.jsonview.vh.JsonRowViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecoratedJsonViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val view = DecoratedJsonView(context)

    /** Every row bound through the adapter, as the list would show it. */
    private fun holders(): List<JsonRowViewHolder> {
        val adapter = view.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder as JsonRowViewHolder
        }
    }

    /** Each row as "depth index-or-key value". */
    private fun rows(): List<String> {
        // A row whose indentation width is three times this dimension reads as depth 3.
        val indentation = context.resources.getDimensionPixelSize(R.dimen.json_view_indentation)
        return holders().map { h ->
            val label = when {
                h.indexView.visibility == View.VISIBLE -> "[${h.indexView.text}]"
                h.keyView.visibility == View.VISIBLE -> h.keyView.text
                else -> "-"
            }
            "${h.indentationView.layoutParams.width / indentation} $label ${h.valueView.text}"
        }
    }

    /**
     * Both lists are bound in the same order, so the text's index picks its holder; text that is
     * not shown gives -1 and an IndexOutOfBoundsException.
     */
    private fun row(text: String) = holders()[rows().indexOf(text)]

    @Test
    fun nestingAndArrayIndicesFollowTheText() {
        assertTrue(view.setJson("""{"b": 1, "a": {"list": [true, [null]]}}"""))
        // The nested array [null] opens at depth 3, its element sits at 4 and its closing bracket
        // is back at 3.
        assertEquals(
            listOf(
                "0 - {", "1 \"b\": 1", "1 \"a\": {", "2 \"list\": [", "3 [0] true", "3 [1] [",
                "4 [0] null", "3 - ]", "2 - ]", "1 - }", "0 - }"
            ),
            rows()
        )
    }

    @Test
    fun valuesAreColouredByType() {
        // 5000000000 is beyond the Int range, so it takes the long colour, while 7 takes the int
        // colour.
        view.setJson("""{"s": "x", "i": 7, "l": 5000000000, "d": 1.5, "t": true, "f": false,
            "n": null, "o": {}, "a": []}""")
        // Only rows with a key are kept: one per entry, in text order, without the braces.
        val entries = holders().filter { it.keyView.visibility == View.VISIBLE }
        val colours = entries.map { it.valueView.currentTextColor }
        val expected = listOf(
            R.color.json_view_string_color, R.color.json_view_int_color,
            R.color.json_view_long_color, R.color.json_view_double_color,
            R.color.json_view_true_color, R.color.json_view_false_color,
            R.color.json_view_null_color, R.color.json_view_object_color,
            R.color.json_view_array_color
        ).map { ContextCompat.getColor(context, it) }
        assertEquals(expected, colours)
        assertEquals(
            ContextCompat.getColor(context, R.color.json_view_key_color),
            entries[0].keyView.currentTextColor
        )
    }

    @Test
    fun foldingHidesChildrenAndTheProviderChoosesWhatStartsFolded() {
        view.setConfigurationProvider { it.isArray }
        view.setJson("""{"a": [1, 2], "o": {"k": "v"}}""")
        // A folded array is one row with its item count and no closing row.
        assertEquals(
            listOf("0 - {", "1 \"a\": [ 2 items ]", "1 \"o\": {", "2 \"k\": \"v\"", "1 - }", "0 - }"),
            rows()
        )
        assertEquals(
            R.drawable.json_view_expand,
            shadowOf(row("1 \"a\": [ 2 items ]").toggleView.drawable).createdFromResId
        )

        row("1 \"a\": [ 2 items ]").itemView.performClick()
        // Clicking a row toggles it: a opens while o folds to its key count.
        row("1 \"o\": {").itemView.performClick()
        assertEquals(
            listOf("0 - {", "1 \"a\": [", "2 [0] 1", "2 [1] 2", "1 - ]", "1 \"o\": { 1 keys }", "0 - }"),
            rows()
        )
        assertEquals(
            R.drawable.json_view_collapse,
            shadowOf(row("1 \"a\": [").toggleView.drawable).createdFromResId
        )

        row("0 - {").itemView.performClick()
        assertEquals(listOf("0 - { 2 keys }"), rows())
    }

    @Test
    fun copyHandsOnTheEntrysJson() {
        val copied = mutableListOf<String>()
        view.setOnCopyJsonStringListener { copied.add(it) }
        view.setJson("""{"o": {"s": "a\"b", "n": [1.5, null]}}""")
        row("1 \"o\": {").copyView.performClick()
        row("2 \"s\": \"a\"b\"").copyView.performClick()
        // The object is copied as compact JSON, and the string as a quoted JSON string with its
        // quote escaped.
        assertEquals(listOf("""{"s":"a\"b","n":[1.5,null]}""", "\"a\\\"b\""), copied)
    }

    @Test
    fun textThatIsNotAJsonObjectOrArrayShowsNoRows() {
        assertTrue(view.setJson("[1]"))
        for (text in listOf("[1, 2", "\"just a string\"", "42", "{} {}", "", null)) {
            // A failed parse also clears the rows of the earlier [1], and null is taken without an
            // exception.
            assertFalse(text, view.setJson(text))
            assertEquals(text, 0, view.adapter!!.itemCount)
        }
    }
}
