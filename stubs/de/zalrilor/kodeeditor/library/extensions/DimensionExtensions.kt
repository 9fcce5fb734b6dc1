// Stand-in for the code-editor library's dpToPx extension: dp converted to whole pixels with the
// context's display density.
package de.zalrilor.kodeeditor.library.extensions

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).roundToInt()
