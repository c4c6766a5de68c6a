/*
 * Packages a named custom event with an optional map of parameters, which is converted into a
 * nested JSON object under "parameters"; a null map leaves that key out, and toJson returns the
 * object built in the constructor.
 */
package com.soltefen.mobile.event2;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

public class CustomEvent implements JsonConvertible {

    public static final String KEY_NAME = "name";
    public static final String KEY_PARAMETERS = "parameters";

    public final JSONObject json = new JSONObject();

    public CustomEvent(final String name, final Map<String, Object> parameters) {
        JsonUtils.putSafely(json, KEY_NAME, name);
        if(parameters != null) {
            JsonUtils.putSafely(json, KEY_PARAMETERS, new JSONObject(parameters));
        }
    }

    @Override
    public JSONObject toJson() {
        return json;
    }
}
