/*
 * A JSON stringer that rewrites key/value pairs as they are written: skipped keys are dropped with
 * their value, overridden keys get a fixed value instead of the one passed, and aliased keys are
 * written under another name. Each key() call records its decision in the instance fields, and the
 * next value() call acts on it and then clears it, so every key() must be followed by its own
 * value().
 */
package com.soltefen.mobile.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

@KeepForReflection
public class FilteredJsonStringer extends JSONStringer {

    /**
     * Template <code>JSONStringer</code>, that takes into account only
     * specific keys.
     */
    public FilteredJsonStringer() {
        this(Collections.<String, Object> emptyMap(), Collections.<String, String> emptyMap(), Collections.<String>emptyList());
    }

    /**
     * <code>JSONStringer</code>, that takes into account only specific keys.
     */

    public FilteredJsonStringer(Map<String, Object> values, Map<String, String> aliases,
                                Collection<String> skipped ) {
        overrides = values;
        keyAliases = aliases;
        skippedKeys=skipped;

    }

    @Override
    public JSONStringer key(String key) throws JSONException {
        // A skipped key is checked first, so overrides and aliases never apply to it and the key
        // itself is not written.
        if (skippedKeys.contains(key)){
            skipValue = true;
            return this;
        }
        // Overrides are looked up by the original key, before any alias renames it.
        if (overrides.containsKey(key)) {
            overrideActive = true;
            overrideValue = overrides.get(key);
        }

        if (keyAliases.containsKey(key)) {
            key = keyAliases.get(key);
        }

        return super.key(key);
    }

    @Override
    public JSONStringer value(Object value) throws JSONException {
        try {
            Object resolvedValue = this.overrideActive ? overrideValue : value;
            return !this.skipValue ? super.value(resolvedValue) : this;
        } finally {
            this.skipValue = false;
            this.overrideActive = false;
            this.overrideValue = null;
        }
    }

    public boolean overrideActive = false;
    public boolean skipValue = false;
    public final Collection<String> skippedKeys;
    public Object overrideValue = null;
    public final Map<String, String> keyAliases;
    public final Map<String, Object> overrides;
}
