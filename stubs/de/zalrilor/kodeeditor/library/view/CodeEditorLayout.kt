// Stand-in for the code-editor library's CodeEditorLayout: a small working editor. It shows the
// text in an EditText (editable only when set so), line numbers from the generator beside it, a
// divider between them when shown, JSON colours from the rule book as the text is set and edited,
// and, when shown, a minimap of the text at the given gravity, no larger than the given dimension,
// with the given border and the visible part marked in the indicator colour.
package de.zalrilor.kodeeditor.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import de.zalrilor.kodeeditor.library.R
import de.zalrilor.kodeeditor.library.extensions.dpToPx
import de.zalrilor.kodehighlighter.language.json.JsonRuleBook
import kotlin.math.max
import kotlin.math.min

/**
 * Each edit to the EditText goes through one TextWatcher, which recolours the text with the rule
 * book, recounts lines by newline characters and re-measures and redraws the minimap; scroll and
 * layout changes only redraw the minimap. Line numbers are rebuilt only when the count differs
 * from shownLineCount, which the generator setter resets to -1 to force a rebuild. The inner
 * minimap reads the EditText's layout, padding and horizontal scroll together with the
 * ScrollView's vertical scroll. It also reads the minimap fields of this class at each measure and
 * draw, and it draws no line bars while the EditText has no layout.
 */
class CodeEditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ruleBook: JsonRuleBook? = null
    private var lineNumberGenerator: (Long) -> List<String> = { lines -> (1L..lines).map { it.toString() } }
    private var shownLineCount = -1L

    private var minimapBorderWidth = 1.dpToPx(context)
    private var minimapBorderColor = Color.GRAY
    private var minimapIndicatorColor = Color.BLUE
    private var minimapMaxDimension = 150.dpToPx(context)

    private val scrollView = ScrollView(context)
    private val lineNumbers = TextView(context)
    private val divider = View(context)
    private val editText = EditText(context)
    private val minimap = MinimapView(context)

    init {
        val padding = 4.dpToPx(context)
        listOf(lineNumbers, editText).forEach {
            it.typeface = Typeface.MONOSPACE
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            it.setPadding(padding, padding, padding, padding)
        }
        lineNumbers.id = R.id.cel_linenumbers_textview
        lineNumbers.gravity = Gravity.END
        lineNumbers.setTextColor(Color.GRAY)

        divider.id = R.id.cel_divider
        divider.setBackgroundColor(Color.LTGRAY)

        editText.id = R.id.cev_editor_codeEditText
        editText.background = null
        editText.gravity = Gravity.TOP or Gravity.START
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.setHorizontallyScrolling(true)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                ruleBook?.highlight(s)
                updateLineNumbers()
                minimap.requestLayout()
                minimap.invalidate()
            }
        })
        setEditable(false)

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.addView(lineNumbers, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        row.addView(divider, LinearLayout.LayoutParams(1.dpToPx(context), MATCH_PARENT))
        row.addView(editText, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        scrollView.isFillViewport = true
        scrollView.addView(row, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(scrollView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        minimap.id = R.id.cel_minimap
        minimap.visibility = View.GONE
        addView(minimap, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        scrollView.setOnScrollChangeListener { _, _, _, _, _ -> minimap.invalidate() }
        editText.setOnScrollChangeListener { _, _, _, _, _ -> minimap.invalidate() }
        scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> minimap.invalidate() }

        updateLineNumbers()
    }

    val text: String
        get() = editText.text.toString()

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setLanguageRuleBook(ruleBook: JsonRuleBook) {
        this.ruleBook = ruleBook
        ruleBook.highlight(editText.text)
    }

    fun setLineNumberGenerator(generator: (Long) -> List<String>) {
        lineNumberGenerator = generator
        shownLineCount = -1L
        updateLineNumbers()
    }

    fun setEditable(editable: Boolean) {
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        editText.isCursorVisible = editable
    }

    fun setShowDivider(show: Boolean) {
        divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowMinimap(show: Boolean) {
        minimap.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setMinimapBorderWidth(width: Int) {
        minimapBorderWidth = width
        minimap.invalidate()
    }

    fun setMinimapBorderColor(color: Int) {
        minimapBorderColor = color
        minimap.invalidate()
    }

    fun setMinimapIndicatorColor(color: Int) {
        minimapIndicatorColor = color
        minimap.invalidate()
    }

    fun setMinimapMaxDimension(dimension: Int) {
        minimapMaxDimension = dimension
        minimap.requestLayout()
    }

    fun setMinimapGravity(gravity: Int) {
        (minimap.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        minimap.requestLayout()
    }

    private fun updateLineNumbers() {
        val lineCount = editText.text.count { it == '\n' } + 1L
        if (lineCount != shownLineCount) {
            shownLineCount = lineCount
            lineNumbers.text = lineNumberGenerator(lineCount).joinToString("\n")
        }
    }

    /**
     * The whole text scaled into a box no larger than minimapMaxDimension: a bar for each line,
     * the part of the text in view outlined in the indicator colour, and a border around it all.
     */
    private inner class MinimapView(context: Context) : View(context) {
        private val linePaint = Paint().apply { color = Color.GRAY }
        private val strokePaint = Paint().apply { style = Paint.Style.STROKE }

        init {
            setBackgroundColor(0xCCFFFFFF.toInt())
        }

        /** The text's full extent in pixels: the EditText's height, and its width or its widest line. */
        private fun contentWidth(): Int {
            val layout = editText.layout ?: return editText.measuredWidth
            val widest = (0 until layout.lineCount).maxOfOrNull { layout.getLineWidth(it) } ?: 0f
            return max(editText.measuredWidth, (editText.paddingLeft + widest + editText.paddingRight).toInt())
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val contentWidth = max(contentWidth(), 1)
            val contentHeight = max(editText.measuredHeight, 1)
            val scale = minimapMaxDimension.toFloat() / max(contentWidth, contentHeight)
            val minSide = minimapMaxDimension / 5
            setMeasuredDimension(
                max((contentWidth * scale).toInt(), minSide),
                max((contentHeight * scale).toInt(), minSide)
            )
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val scaleX = width.toFloat() / max(contentWidth(), 1)
            val scaleY = height.toFloat() / max(editText.height, 1)
            editText.layout?.let { layout ->
                for (line in 0 until layout.lineCount) {
                    val top = (editText.paddingTop + layout.getLineTop(line)) * scaleY
                    val bottom = (editText.paddingTop + layout.getLineBottom(line)) * scaleY
                    val left = editText.paddingLeft * scaleX
                    val right = (editText.paddingLeft + layout.getLineWidth(line)) * scaleX
                    canvas.drawRect(left, top, right, top + max((bottom - top) * 0.6f, 1f), linePaint)
                }
            }

            strokePaint.strokeWidth = max(minimapBorderWidth, 1).toFloat()
            strokePaint.color = minimapIndicatorColor
            canvas.drawRect(
                editText.scrollX * scaleX,
                scrollView.scrollY * scaleY,
                min((editText.scrollX + editText.width) * scaleX, width.toFloat()),
                min((scrollView.scrollY + scrollView.height) * scaleY, height.toFloat()),
                strokePaint
            )

            if (minimapBorderWidth > 0) {
                val inset = minimapBorderWidth / 2f
                strokePaint.strokeWidth = minimapBorderWidth.toFloat()
                strokePaint.color = minimapBorderColor
                canvas.drawRect(inset, inset, width - inset, height - inset, strokePaint)
            }
        }
    }
}
