// Stand-in for the code-highlighter library's JsonRuleBook: colours JSON text with
// ForegroundColorSpans, one colour each for keys, strings, numbers, true/false/null and brackets.
package de.zalrilor.kodehighlighter.language.json

import android.text.Spannable
import android.text.style.ForegroundColorSpan

class JsonRuleBook {

    /** Replaces the colours this rule book set before with those of the text as it is now. */
    fun highlight(text: Spannable) {
        for (span in text.getSpans(0, text.length, TokenSpan::class.java)) {
            text.removeSpan(span)
        }
        for (match in TOKEN.findAll(text)) {
            val groups = match.groups
            val color = when {
                groups[1] != null -> if (isKey(text, match.range.last + 1)) KEY_COLOR else STRING_COLOR
                groups[2] != null -> NUMBER_COLOR
                groups[3] != null -> LITERAL_COLOR
                else -> BRACKET_COLOR
            }
            text.setSpan(TokenSpan(color), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** A string is a key when the next character after blanks is a colon. */
    private fun isKey(text: CharSequence, end: Int): Boolean {
        var i = end
        while (i < text.length && text[i].isWhitespace()) i++
        return i < text.length && text[i] == ':'
    }

    private class TokenSpan(color: Int) : ForegroundColorSpan(color)

    private companion object {
        // A string (left open at the end of its line while it is being typed), a number, a literal
        // or a bracket; strings come first so that what is inside them is not matched again.
        val TOKEN = Regex(
            "(\"(?:[^\"\\\\\\n]|\\\\.)*+\"?)" +
                "|((?<![\\w.])-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?)" +
                "|\\b(true|false|null)\\b" +
                "|([\\[\\]{}])"
        )
        const val KEY_COLOR = 0xFF7B1FA2.toInt()
        const val STRING_COLOR = 0xFF2E7D32.toInt()
        const val NUMBER_COLOR = 0xFF1565C0.toInt()
        const val LITERAL_COLOR = 0xFFE65100.toInt()
        const val BRACKET_COLOR = 0xFF616161.toInt()
    }
}
