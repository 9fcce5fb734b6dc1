package com.obvaria.jsonview.vm;

import com.obvaria.jsonview.entry.JsonEntry;

/**
 * One row: an entry itself, or the closing row of an unfolded object or array.
 */
public class JsonViewModel {
    private final JsonEntry entry;
    private final boolean closing;

    public JsonViewModel(JsonEntry entry, boolean closing) {
        this.entry = entry;
        this.closing = closing;
    }

    public JsonEntry getEntry() {
        return entry;
    }

    public boolean isClosing() {
        return closing;
    }
}
