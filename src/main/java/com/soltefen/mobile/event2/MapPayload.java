/*
 * Exposes a map of values as a JSON object, built once in the constructor and returned as is by
 * toJson.
 */
package com.soltefen.mobile.event2;

import com.soltefen.mobile.reporting.JsonConvertible;

import java.util.Map;

import org.json.JSONObject;

public class MapPayload implements JsonConvertible {
    public JSONObject json;

    public MapPayload(final Map<String,Object> data) {
        json = new JSONObject(data);
    }

    @Override
    public JSONObject toJson() {
        return json;
    }
}
