package com.json.viewer.json.editor.file.opener.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonFixer {

    /**
     * Returns two-space-indented JSON when the input is valid or becomes valid after the fixes.
     * Otherwise returns the fixed text, or an error message with the fixed text appended. The
     * steps must stay in this order: the comma step only recognises quoted keys, so keys are
     * quoted first.
     */
    fun fixAndFormatJson(inputJson: String): String {
        // Attempt to parse and format the JSON first.
        // The JSONObject/JSONArray constructors will throw JSONException if invalid.
        try {
            // Only input that starts with '{' or '[' after trimming is parsed here. Anything else
            // goes straight to the fixing steps.
            if (inputJson.trim().startsWith("{")) {
                val jsonObject = JSONObject(inputJson)
                return jsonObject.toString(2) // Return correctly indented JSON
            } else if (inputJson.trim().startsWith("[")) {
                val jsonArray = JSONArray(inputJson)
                return jsonArray.toString(2) // Return correctly indented JSON
            }
        } catch (e: JSONException) {
            // Input is not already valid JSON, proceed with fixing
        }

        // --- Pre-processing steps for common errors ---
        var fixedJson = inputJson

        // 1. Remove trailing commas within objects and arrays
        fixedJson = fixedJson.replace(Regex(",\\s*([}\\]])"), "$1")

        // 2. Ensure keys are double-quoted if they are not already (basic check)
        // This is a more complex regex and should be used carefully.
        // It tries to find non-quoted keys followed by a colon.
        fixedJson = fixMissingQuotesAroundKeys(fixedJson)

        // 3. Fix missing colons
        fixedJson = fixMissingColons(fixedJson)

        // 4. Remove a stray comma placed right before a closing quote
        fixedJson = Regex("\"([^\"]+?),\"").replace(fixedJson) { "\"" + it.groupValues[1] + "\"" }

        // 5. Fix missing commas between properties
        fixedJson = fixMissingCommasBetweenProperties(fixedJson)

        // 6. Fix unquoted string values (e.g., value -> "value")
        // Numbers are left unquoted.
        fixedJson = fixMissingQuotesAroundStringValues(fixedJson)

        // --- Final parsing attempt after pre-processing ---
        // A failure here returns a message string instead of throwing, so callers cannot tell
        // success from failure by the return type alone.
        try {
            if (fixedJson.trim().startsWith("{")) {
                val jsonObject = JSONObject(fixedJson)
                return jsonObject.toString(2)
            } else if (fixedJson.trim().startsWith("[")) {
                val jsonArray = JSONArray(fixedJson)
                return jsonArray.toString(2)
            } else {
                // If it's neither an object nor an array after fixing, return the fixed string
                return fixedJson
            }
        } catch (e: JSONException) {
            // If parsing still fails, return the fixed string with an error message
            return "Parsing failed after fixes: ${e.message}\nFixed JSON:\n$fixedJson"
        }
    }

    /**
     * The lookbehind only matches a key right after '{' or ','. Already-quoted keys never match,
     * because '"' is not in the key class. Example: "{name: 1, age :2}" becomes "{"name": 1, "age"
     * :2}".
     */
    private fun fixMissingQuotesAroundKeys(json: String): String {
        // This regex attempts to find keys that are not in double quotes.
        // It's more robust than simple replace, but can still have edge cases.
        // It assumes keys are word characters.
        val regex = Pattern.compile("(?<=\\{|,)(\\s*)([a-zA-Z0-9_]+)(\\s*):")
        val matcher = regex.matcher(json)
        val sb = StringBuffer()
        while (matcher.find()) {
            // The groups hold only whitespace and word characters, so unlike the other helpers
            // this replacement needs no quoteReplacement.
            matcher.appendReplacement(sb, "${matcher.group(1)}\"${matcher.group(2)}\"${matcher.group(3)}:")
        }
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * The lookahead needs a following character that is not whitespace, a bracket, ',', '"' or
     * ':'. For example, "a" 1 becomes "a": 1.
     */
    private fun fixMissingColons(json: String): String {
        // This regex tries to find key-value pairs that are missing a colon
        val regex = Pattern.compile("(\"[^\"]+\")\\s+(?=[^\\s{\\[}\\],\":]+)")
        val matcher = regex.matcher(json)
        val sb = StringBuffer()

        while (matcher.find()) {
            val keyWithQuotes = matcher.group(1)
            // The quoted text may contain '$' or '\', so insert it literally
            matcher.appendReplacement(sb, Matcher.quoteReplacement("$keyWithQuotes: "))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * Inserts ", " between a value or closing bracket and a following quoted string or '{'. For
     * example, "a": 1 "b": 2 becomes "a": 1, "b": 2.
     */
    private fun fixMissingCommasBetweenProperties(json: String): String {
        // This regex tries to find a closing brace/bracket or a value (quoted string, number, boolean, null)
        // followed by optional whitespace and then a quoted string or an opening brace.
        // It also handles cases where a value is directly followed by a new key.

        // Pattern:
        // Group 1: A closing brace/bracket, or a value (string in quotes, number, true/false/null)
        // (a number or literal must begin at a word boundary, so the digit ending a key like "id1" is no value)
        // Group 2: A quoted string (e.g. the next key), or an opening brace (start of nested object)
        // We want to capture the first group and add a comma after it.
        val pattern = Pattern.compile("(\"[^\"]+\"|\\b(?:\\d+|true|false|null)|\\}|\\])\\s*(\"[^\"]+\"|\\{)")
        val matcher = pattern.matcher(json)
        val sb = StringBuffer()
        while (matcher.find()) {
            // group(1) is the value/closing bracket, group(2) is the start of the next key/object
            matcher.appendReplacement(sb, Matcher.quoteReplacement("${matcher.group(1)}, ${matcher.group(2)}"))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }


    /**
     * Only barewords followed by ',' or '}' are quoted, so a bareword before ']' or at the end
     * stays bare. For example, "k": abc} becomes "k": "abc"}.
     */
    private fun fixMissingQuotesAroundStringValues(json: String): String {
        // This regex targets `:` followed by optional whitespace, then a word.
        // It captures the whitespace and the word in separate groups to preserve formatting.
        // The word MUST start with a letter or underscore to avoid matching numbers.
        val pattern = Pattern.compile(":(\\s*)([a-zA-Z_][a-zA-Z0-9_]*)(\\s*[},])") // Assuming the value is followed by a comma or closing brace

        val matcher = pattern.matcher(json)
        val sb = StringBuffer()

        while (matcher.find()) {
            val valueWithoutQuotes = matcher.group(2)
            // Skip the known literals
            if (!listOf("true", "false", "null").contains(valueWithoutQuotes)) {
                // Built only from whitespace and word characters, so no '$' or '\' needs escaping.
                matcher.appendReplacement(sb, ":${matcher.group(1)}\"$valueWithoutQuotes\"${matcher.group(3)}")
            } else {
                // A known literal, just append the original match
                matcher.appendReplacement(sb, matcher.group(0))
            }
        }
        matcher.appendTail(sb)
        return sb.toString()
    }
}
