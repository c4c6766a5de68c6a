// Stand-in for the session-replay SDK's filter query parser interface (not served), as FilterParser implements it.
package com.soltefen.mobile.config2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface QueryParser {
    Query parse(String query) throws JSONException;

    Query parse(Map<String, Object> query);

    Query parse(JSONObject jsonQuery) throws JSONException;
}
