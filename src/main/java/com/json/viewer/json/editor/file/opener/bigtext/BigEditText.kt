package com.json.viewer.json.editor.file.opener.bigtext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.json.viewer.json.editor.file.opener.R

/**
 * A plain editor for texts too large for the code editor: it wraps one scrolling EditText and
 * exposes its content as a String, so that `bigtext.text = string` works from Kotlin (an EditText
 * subclass would type `text` as Editable).
 */
class BigEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = AppCompatEditText(context)

    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    init {
        editText.background = null
        addView(
            editText,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val a = context.obtainStyledAttributes(attrs, R.styleable.BigEditText, defStyleAttr, 0)
        try {
            editText.isEnabled = a.getBoolean(R.styleable.BigEditText_enabled, true)
            editText.gravity = a.getInt(R.styleable.BigEditText_gravity, Gravity.TOP or Gravity.START)
            editText.hint = a.getString(R.styleable.BigEditText_hint)
            text = a.getString(R.styleable.BigEditText_text) ?: ""
            if (a.hasValue(R.styleable.BigEditText_textColor)) {
                editText.setTextColor(a.getColorStateList(R.styleable.BigEditText_textColor))
            }
            if (a.hasValue(R.styleable.BigEditText_textSize)) {
                editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.BigEditText_textSize, editText.textSize)
                )
            }
        } finally {
            a.recycle()
        }
    }
}
