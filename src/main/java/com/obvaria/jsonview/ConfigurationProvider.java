package com.obvaria.jsonview;

import com.obvaria.jsonview.entry.JsonCompoundEntry;

/**
 * Lets the caller choose, for each compound entry, whether it starts folded.
 */
public interface ConfigurationProvider {

    /**
     * Determines if compound entry should start folded.
     *
     * @param entry json compound entity
     * @return true if compound should be folded initially, false otherwise
     */
    boolean shouldCollapse(JsonCompoundEntry<?> entry);
}
