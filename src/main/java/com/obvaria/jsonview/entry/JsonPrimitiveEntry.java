package com.obvaria.jsonview.entry;

import org.json.JSONObject;

/**
 * A string, number, boolean or null (JSONObject.NULL) value.
 */
public class JsonPrimitiveEntry extends JsonEntry {
    private final Object value;

    JsonPrimitiveEntry(String key, int index, int depth, Object value) {
        super(key, index, depth);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toJsonString() {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
