package com.obvaria.jsonview.entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A value in the tree with where it sits: its key in an object or its index in an array (the root
 * has neither) and its depth (the root is 0).
 */
public abstract class JsonEntry {
    private final String key;
    private final int index;
    private final int depth;

    JsonEntry(String key, int index, int depth) {
        this.key = key;
        this.index = index;
        this.depth = depth;
    }

    /**
     * Parses a whole text whose value is an object or an array. Anything else, including text
     * after that value, throws JSONException.
     */
    public static JsonCompoundEntry<?> parse(String json) throws JSONException {
        JSONTokener tokener = new JSONTokener(json);
        Object value = tokener.nextValue();
        if (!(value instanceof JSONObject || value instanceof JSONArray)) {
            throw new JSONException("Not a JSON object or array");
        }
        if (tokener.nextClean() != '\0') {
            throw new JSONException("Unexpected text after the JSON value");
        }
        return (JsonCompoundEntry<?>) of(null, -1, 0, value);
    }

    static JsonEntry of(String key, int index, int depth, Object value) {
        if (value instanceof JSONObject) {
            return new JsonCompoundEntry<>(key, index, depth, (JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonCompoundEntry<>(key, index, depth, (JSONArray) value);
        }
        return new JsonPrimitiveEntry(key, index, depth, value);
    }

    /**
     * The member name, or null for an array item or the root.
     */
    public String getKey() {
        return key;
    }

    /**
     * The position in the parent array, or -1 when the parent is not an array.
     */
    public int getIndex() {
        return index;
    }

    public int getDepth() {
        return depth;
    }

    public abstract Object getValue();

    /**
     * The value written as JSON text (a string keeps its quotes).
     */
    public abstract String toJsonString();
}
