/*
 * Converts between org.json objects and plain Java collections, and builds small JSON objects for
 * points, rectangles and colours. The safeGet and put helpers catch JSONException, log it and
 * return a default or null instead of throwing. toMap and toList call each other, so nested
 * objects and arrays become nested maps and lists. parseEmbeddedJson reuses that conversion to
 * replace JSON text held as map values with parsed structures.
 */
package com.soltefen.mobile.util;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for json to collection and json to json manipulations and parsing.
 */
public class JsonUtils {

    public static final Logger LOG = LogFactory.getLogger(JsonUtils.class);

    /**
     * A missing key or a value that cannot be read as an int is logged, and defaultValue is
     * returned.
     */
    public static int safeGetInt(JSONObject json, String key,int defaultValue){
        try {
            return  json.getInt(key);
        }catch (JSONException e){
            LOG.log('e', "JsonUtils.safeGetInt exception %s for object : %s; key :%s; defaultValue %s",  e.getMessage(),json,key,defaultValue);
        }
        return defaultValue;
    }

    /**
     * The result is boxed so that null, not zero, signals a missing or unreadable value; the
     * string and boolean getters below work the same way.
     */
    public static Long safeGetLong(JSONObject json, String key){
        try {
            return json.getLong(key);
        }catch (JSONException e){
            LOG.log('e', "JsonUtils.safeGetString exception %s for object : %s; key :%s",  e.getMessage(),json,key);
        }
        return null;
    }

    public static String safeGetString(JSONObject json, String key){
        try {
            return json.getString(key);
        }catch (JSONException e){
            LOG.log('e', "JsonUtils.safeGetString exception %s for object : %s; key :%s",  e.getMessage(),json,key);
        }
        return null;
    }

    public static Boolean safeGetBoolean(JSONObject json, String key){
        try {
            return json.getBoolean(key);
        }catch (JSONException e){
            LOG.log('e', "JsonUtils.safeGetString exception %s for object : %s; key :%s",  e.getMessage(),json,key);
        }
        return null;
    }

    /**
     * This method returns a map for a given JSON object
     *
     * @param push the JsonObject to use for the conversion
     * @return  the map representation of the JSON object
     * @throws JSONException
     */
    public static Map<String, Object> toMap(JSONObject push) throws JSONException {
        // JSON null values stay as JSONObject.NULL in the map rather than becoming Java null; only
        // nested JSONObject and JSONArray values are converted.
        Map<String, Object> map = new HashMap<>();
        Iterator keysIterator = push.keys();
        while (keysIterator.hasNext()) {
            String key = (String) keysIterator.next();
            Object value = push.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static Map<String,String> toStringMap(JSONObject push) throws JSONException {
        Map<String, String> map = new HashMap<>();
        Iterator keysIterator = push.keys();
        while (keysIterator.hasNext()) {
            String key = (String) keysIterator.next();
            // getString coerces non-string values to text, so a nested object or a number is
            // stored as its string form instead of being converted.
            String value = push.getString(key);
            map.put(key, value);
        }
        return map;
    }

    public static Object nullToString(Object value) {
        // Gives the literal text "NULL" for null and returns any other value unchanged.
        return value == null ?"NULL":value;
    }

    public static void parseEmbeddedObject(Map<String, Object> params, String key) throws JSONException {
        // Replaces the string stored under key with its parsed map in place; a value that is not a
        // String throws ClassCastException rather than JSONException.
        params.put(key, toMap(new JSONObject((String) params.get(key))));
    }

    public static void parseEmbeddedArray(Map<String, Object> params, String key) throws JSONException {
        params.put(key, toList(new JSONArray((String) params.get(key))));
    }

    public static String toJsonString(Map<String, Object> map, Collection<String> mapKeysToAssociateJsons) {
        // Both writers pass empty overrides; toJsonString puts its collection in the same slot
        // that toJsonStringFiltered uses for ignored keys, and passes no aliases.
        return new FilteredJsonObject(map,Collections.<String,Object>emptyMap(),Collections.<String,String>emptyMap(), mapKeysToAssociateJsons).toString();
    }
    public static String toJsonStringFiltered(Map<String, Object> attribute, Map<String, String> aliases,Collection<String> ignoredKeys){
        return new FilteredJsonObject(attribute,Collections.<String,Object>emptyMap(), aliases,ignoredKeys).toString();
    }



    /**
     * This method returns a list for a given JSON array
     *
     * @param array the JSON array to use for the conversion
     * @return  the list representation of the JSON array
     * @throws JSONException
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        // Elements are converted in index order, so each list position matches the array's.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * This method returns a map for a given JSON object string
     *
     * @param json the JSON object string to use for the conversion
     * @return  the map representation of the JSON object string
     * @throws JSONException
     */
    public static Map<String, Object> parseMap(String json) throws JSONException {
        return toMap(new JSONObject(json));
    }

    /** Creates json object representing provides point data structure. */
    public static JSONObject pointToJson(Point point) {
        JSONObject json = new JSONObject();
        try {
            json.put("x",point.x);
            json.put("y",point.y);
        } catch (JSONException e) {
            LOG.log('e', "Failed creating json point object", e);
        }
        return json;
    }

    /**
     * Uses the same x and y keys as pointToJson, plus the given width and height under w and h.
     */
    public static JSONObject pointSizeToJson(Point point, int w, int h) {
        JSONObject json = new JSONObject();
        try {
            json.put("x",point.x);
            json.put("y",point.y);
            json.put("w",w);
            json.put("h",h);
        } catch (JSONException e) {
            LOG.log('e', "Failed creating json point object", e);
        }
        return json;
    }

    public static JSONObject rectToJson(Rect rect) {
        if (rect == null){
           return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("x",rect.left);
            json.put("y",rect.top);
            // Width and height come from the edges: Rect(10, 20, 110, 70) gives x 10, y 20, w 100,
            // h 50.
            json.put("h",rect.bottom - rect.top);
            json.put("w",rect.right-rect.left);
        } catch (JSONException e) {
            LOG.log('e', "Failed creating json point object", e);
            return null;
        }
        return json;
    }

    public static JSONObject colorToJson(Integer color){
        if (color == null){
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("r",Color.red(color));
            json.put("g",Color.green(color));
            json.put("b",Color.blue(color));
            // Colour channels are 0-255 integers, except alpha, which is scaled to 0-1: for
            // 0x80FF0000 the result is r 255, g 0, b 0 and a 128/255, about 0.502.
            json.put("a",(float)Color.alpha(color)/255);
        } catch (JSONException e) {
            LOG.log('e', "Failed creating json point object", e);
        }
        return json;
    }

    public static JSONObject copyOf(JSONObject original) {
        try {
            // Makes a deep copy by serialising and reparsing; on any failure, including a null
            // argument, the same instance (or null) is returned, so the result may share state
            // with the original.
            return new JSONObject(original.toString());
        } catch (Exception e) {
            return original;
        }
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        // A null key or value is skipped; JSONObject.put with a null value would remove an
        // existing entry, so this leaves that entry in place.
        if (key == null || value == null) {
            return;
        }

        try {
            json.put(key, value);
        } catch (JSONException e) {
            LOG.log('e', "Failed insert value %s for key %s to object %s", e, value, key, json);
        }
    }

    public static void putStringSafely(FilteredJsonObject json, String key, String value) {
        if (key == null || value == null) {
            return;
        }

        try {
            // Uses the same null guard as putSafely, but the string is written through the
            // object's putEscaped method.
            json.putEscaped(key, value);
        } catch (JSONException e) {
            LOG.log('e', "Failed insert value %s for key %s to object %s", e, value, key, json);
        }
    }

    public static void parseEmbeddedJson(Map<String, Object> params) {
        Collection<String> keys = params.keySet();
        for(String key : keys) {
            Object value = params.get(key);
            // Only strings whose first character is { or [ are parsed, so text with leading
            // whitespace is left alone, and text that fails to parse keeps its original string
            // value. For example, "{\"a\":1}" becomes a map with a=1.
            if(value instanceof String) {
                try {
                    final String json = (String) value;
                    if(json.startsWith("{")) {
                        parseEmbeddedObject(params, key);
                    } else if(json.startsWith("[")) {
                        parseEmbeddedArray(params, key);
                    }
                } catch (JSONException e) {
                    // not a json object
                }
            }
        }
    }
}
