package com.soltefen.mobile.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Serializes only keys recorded through its own put methods or the map constructor, routing output
 * through FilteredJsonStringer so values, aliases and skipped keys apply.
 */
@KeepForReflection
public class FilteredJsonObject extends JSONObject {

    // Stands in for '/' in values stored by putEscaped; swapped back to '/' in toString()
    public static final String SLASH_PLACEHOLDER = "@@REPLACE_ME@@";

    /**
     * Template <code>JSONObject</code> that takes into account only specific
     * keys. <code>JSONStringer</code> will have the same behavior.
     */
    public FilteredJsonObject() {
        this(Collections.<String, Object> emptyMap(), Collections.<String, String> emptyMap(), Collections.<String> emptyList());
    }

    /**
     * <code>JSONObject</code> that takes into account only specific
     * keys. <code>JSONStringer</code> will have the same behavior.
     *
     * @param values Typed values that replace host application values
     */
    public FilteredJsonObject(Map<String, Object> values, Map<String, String> keyAliases,
                              Collection<String> skippedKeys) {
        // The no-map constructor starts with an empty key set, so only later put calls decide
        // which keys are written.
        keys = new HashSet<>();
        this.values = values;
        this.keyAliases = keyAliases;
        this.skippedKeys = skippedKeys;
    }

    /**
     * <code>JSONObject</code> that takes into account only specific
     * keys. <code>JSONStringer</code> will have the same behavior. This
     * template also take into account the limited types and values supported
     * by <code>JSONObject</code>, and converts unsupported types to the
     * corresponding string values (e.g. <code>Enum</code> values).
     * @param map Map with the keys and their values
     */
    public FilteredJsonObject(Map<String, Object> map, Map<String, Object> values, Map<String, String> keyAliases,
                              Collection<String> skippedKeys) {
        super(toJsonMap(map));
        // Keys come from the caller's map key set, so recordKey adds to that collection; an
        // unmodifiable map makes later put calls throw.
        this.keys = map.keySet();
        this.values = values;
        this.keyAliases = keyAliases;
        this.skippedKeys = skippedKeys;
    }

    public static FilteredJsonObject fromJson(JSONObject jsonObject,
                                              Collection<String> embeddedKeys) throws JSONException {
        // Only objects whose key is in embeddedKeys are rebuilt as FilteredJsonObject; other
        // nested objects are put as plain JSONObject values.
        Iterator<String> iterator = jsonObject.keys();
        FilteredJsonObject embeddedJson = new FilteredJsonObject();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);

            if (value instanceof JSONObject && embeddedKeys.contains(key) ) {
                Object fromJson = fromJson((JSONObject) value, embeddedKeys);
                value = fromJson;
            }

            embeddedJson.put(key, value);
        }

        return embeddedJson;
    }

    @Override
    public JSONObject put(String name, double value) throws JSONException {
        recordKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, int value) throws JSONException {
        recordKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, long value) throws JSONException {
        recordKey(name);
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        recordKey(name);
        return super.put(name, value);
    }
    /**
     * A slash is stored as the placeholder so the stringer's escaping leaves it alone; toString
     * turns it back into a bare "/".
     */
    public JSONObject putEscaped(String name, String value) throws JSONException {
        recordKey(name);
        String escaped =value!=null?value.replace("/", SLASH_PLACEHOLDER):null;
        return super.put(name, escaped);
    }

    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        recordKey(name);
        return super.put(name, value);
    }

    @Override
    public String toString() {
        try {
            final JSONStringer stringer = new FilteredJsonStringer(values, keyAliases, skippedKeys);
            writeTo(stringer);
            String jsonStr = stringer.toString();
            // Every occurrence of the placeholder is replaced, including ones that were already in
            // input text, not only ones added by putEscaped.
            if (jsonStr.contains(SLASH_PLACEHOLDER)){
                jsonStr = jsonStr.replace(SLASH_PLACEHOLDER,"/");
            }
            return  jsonStr;
        } catch (JSONException e) {
        }

        // A serialization failure yields null rather than an exception, so callers of toString
        // must handle null.
        return null;
    }

    public final void recordKey(String key) {
        keys.add(key);
    }

    public final void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        // Iterates recorded keys, not the backing map; a recorded key with no value is written as
        // JSON null.
        for (String key : keys) {
            stringer.key(key).value(has(key) ? get(key) : NULL);
        }
        stringer.endObject();
    }

    public final Map<String, Object> values;
    public final Map<String, String> keyAliases;
    public final Collection<String> skippedKeys;
    public final Collection<String> keys;

    /**
     * Unsupported types, including null, become JSONObject.NULL; enums become their name and
     * collections and maps are converted recursively.
     */
    public static Object toJsonValue(Object value) {
        if (value instanceof Boolean || value instanceof Byte ||
                value instanceof Character || value instanceof Double ||
                value instanceof Float || value instanceof Integer ||
                value instanceof Long || value instanceof Short) {
            return value;
        } else if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Collection) {
            return toJsonList((Collection) value);
        } else if (value instanceof Map) {
            return toJsonMap((Map) value);
        } else {
            return JSONObject.NULL;
        }
    }

    public static Collection<Object> toJsonList(Collection collection) {
        List<Object> list = new ArrayList<>();
        for (Object o : collection) {
            list.add(toJsonValue(o));
        }

        return list;
    }

    /**
     * Throws IllegalArgumentException as soon as any key is not a String, including a null key.
     */
    public static Map<String, Object> toJsonMap(Map map) {
        Map<String, Object> retval = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String key = entry.getKey() instanceof String ? (String) entry
                    .getKey() : null;
            if (key == null) {
                throw new IllegalArgumentException(
                        "Only maps with String key are supported");
            }

            retval.put(key, toJsonValue(entry.getValue()));
        }

        return retval;
    }
}
