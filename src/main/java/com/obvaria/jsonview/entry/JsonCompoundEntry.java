package com.obvaria.jsonview.entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An object (T is JSONObject) or an array (T is JSONArray) with an entry for each member or item,
 * in the order of the text.
 */
public class JsonCompoundEntry<T> extends JsonEntry {
    private final T value;
    private final List<JsonEntry> children = new ArrayList<>();
    private boolean collapsed;

    JsonCompoundEntry(String key, int index, int depth, T value) {
        super(key, index, depth);
        this.value = value;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                children.add(JsonEntry.of(name, -1, depth + 1, object.opt(name)));
            }
        } else {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                children.add(JsonEntry.of(null, i, depth + 1, array.opt(i)));
            }
        }
    }

    @Override
    public T getValue() {
        return value;
    }

    public boolean isArray() {
        return value instanceof JSONArray;
    }

    public List<JsonEntry> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public String toJsonString() {
        return value.toString();
    }
}
