/*
 * Holds the values pulled from a matched HTTP exchange and serializes them as JSON with the keys
 * parameters, type and urlMatcher. Each parameter map becomes one object in the parameters array.
 */
package com.soltefen.mobile.capture;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.JsonUtils;

public class ThirdPartyEvent implements JsonConvertible {
    public static final String URL_MATCHER_KEY = "urlMatcher";
    public static final String TYPE_KEY = "type";
    public static final String PARAMETERS_KEY = "parameters";
    public final Collection<Map<String,Object>> parameters;

    public final String type;
    
    public final String urlMatcher;

    public ThirdPartyEvent(Collection<Map<String, Object>> parameters, String type, String urlMatcher) {
        this.parameters = parameters;
        this.type = type;
        this.urlMatcher = urlMatcher;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        final JSONArray arr = new JSONArray();
        // parameters must not be null, since it is iterated without a check.
        for (Map<String, Object> item : parameters){
            final JSONObject entry = new JSONObject(item);
            arr.put(entry);
        }
        JsonUtils.putSafely(json,PARAMETERS_KEY,arr);
        JsonUtils.putSafely(json,TYPE_KEY,type);
        JsonUtils.putSafely(json,URL_MATCHER_KEY,urlMatcher);
        return json;
    }
}
