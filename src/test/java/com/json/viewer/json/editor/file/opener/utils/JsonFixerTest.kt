package com.json.viewer.json.editor.file.opener.utils

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// JsonFixer uses org.json, which only android-all provides, hence Robolectric.
@RunWith(RobolectricTestRunner::class)
class JsonFixerTest {

    private fun fix(input: String) = JsonFixer().fixAndFormatJson(input)

    private fun assertFixed(expected: String, input: String) {
        val formatted = if (expected.startsWith("[")) JSONArray(expected).toString(2) else JSONObject(expected).toString(2)
        assertEquals(formatted, fix(input))
    }

    @Test
    fun validObjectsAndArraysAreOnlyIndented() {
        assertEquals("{\n  \"a\": [\n    1,\n    2\n  ]\n}", fix("{\"a\":[1,2]}"))
        assertEquals("[\n  {\n    \"a\": 1\n  }\n]", fix(" [{\"a\":1}]"))
    }

    @Test
    fun eachRepair() {
        // trailing commas in objects and arrays
        assertFixed("{\"a\":[1,2],\"b\":1}", "{\"a\": [1, 2,], \"b\": 1,}")
        // unquoted keys, including a number, which org.json would not take as a name
        assertFixed("{\"a\":1,\"b_c\":{\"c\":2},\"3\":4}", "{a: 1, b_c : {c: 2}, 3: 4,}")
        // missing colons
        assertFixed("{\"a\":1,\"b\":true}", "{\"a\" 1, \"b\" true,}")
        // a stray comma before a closing quote
        assertFixed("{\"name\":1}", "{\"name,\": 1,}")
        // missing commas after a number, string, literal, '}' and ']', and before '{'
        assertFixed(
            "{\"a\":1,\"b\":\"x\",\"c\":{\"d\":null},\"e\":[2],\"f\":true,\"g\":0}",
            "{\"a\": 1 \"b\": \"x\" \"c\": {\"d\": null} \"e\": [2] \"f\": true \"g\": 0}"
        )
        assertFixed("[{\"a\":1},{\"b\":2}]", "[{\"a\": 1} {\"b\": 2}]")
        // unquoted string values; true, false and null stay literals
        assertFixed(
            "{\"k\":\"Infinity\",\"t\":true,\"n\":null,\"s\":\"abc\"}",
            "{\"k\": Infinity, \"t\": true, \"n\": null, \"s\": abc,}"
        )
    }

    @Test
    fun commaStepRestoresCommaTakenByStrayCommaStep() {
        // "a": 1,"b" looks like a stray comma before a quote; the later comma step puts it back.
        assertFixed("{\"a\":1,\"b\":[2],\"c\":3}", "{\"a\": 1,\"b\": [2],\"c\": 3,}")
    }

    @Test
    fun repairsLeaveSoundPartsAlone() {
        // no colon after a value that is followed by a closing bracket
        assertFixed("{\"a\":\"x\",\"b\":\"y\"}", "{\n  \"a\": \"x\"\n  \"b\": \"y\"\n}")
        assertFixed("[\"x\",\"y\"]", "[ \"x\" \"y\" ]")
        // no comma after a digit or literal that ends a key
        assertFixed("{\"id1\":\"x\",\"is_null\":{\"b\":2}}", "{\"id1\": \"x\", \"is_null\": {\"b\": 2},}")
    }

    @Test
    fun unfixableInput() {
        val result = fix("{\"a\": [1 2],}")
        assertTrue(result, result.startsWith("Parsing failed after fixes: "))
        assertTrue(result, result.endsWith("\nFixed JSON:\n{\"a\": [1 2]}"))
        // neither object nor array: returned as it is after the fixes
        assertEquals("x, y", fix("x, y"))
    }
}
