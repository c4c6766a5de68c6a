/*
 * Turns the JSON string a web page sends into a DomEvent. Most keys are optional and come back
 * null when absent; timestamp is required. Nested objects are read as Points and actionData as an
 * optional start/end pair. Any JSONException makes parse log an error and return null.
 */
package com.soltefen.mobile.webevents;

import android.graphics.Point;

import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DomEventParser {

    public static final String CLASS_NAME = "className";
    public static final String ACTION = "action";
    public static final String INPUT = "input";
    public static final String VISUAL_NAME = "visualName";
    public static final String IDENTIFIER = "identifier";
    public static final String TIMESTAMP = "timestamp";
    public static final String BEACON_VALUE = "beaconValue";
    public static final String DOCUMENT_SIZE = "documentSize";
    public static final String ACTION_DATA ="actionData";
    public static final String URL = "url";
    public static final String IS_SENSITIVE = "isSensitive";

    /**
     * A shared instance. The parser keeps no per-call state, so one instance serves all callers.
     */
    public static DomEventParser INSTANCE = new DomEventParser();
    public static final Logger LOGGER = LogFactory.getLogger(DomEventParser.class);

    /**
     * Returns null when the key is absent, rather than throwing as getString would.
     */
    public final String getOptionalString(JSONObject json, String key) throws JSONException {
        String strValue = null;
        if (json.has(key)) {
            strValue = json.getString(key);
        }
        return strValue;
    }

    public DomEvent parse(String str) {
        DomEvent domEvent = null;
        try {
            JSONObject json = new JSONObject(str);
            final String className = getOptionalString(json,CLASS_NAME);
            final ActionType action = parseAction(getOptionalString(json,ACTION));
            final String input = getOptionalString(json,INPUT);
            final String vName = getOptionalString(json,VISUAL_NAME);
            final String id = getOptionalString(json,IDENTIFIER);
            // getLong throws when timestamp is missing, so the whole parse returns null.
            final long ts = json.getLong(TIMESTAMP);
            final String beaconValue = getOptionalString(json,BEACON_VALUE);
            final Point size = parsePoint(json,DOCUMENT_SIZE);
            final String url = getOptionalString(json,URL);
            // optBoolean yields false when isSensitive is absent.
            final Boolean sensitive = json.optBoolean(IS_SENSITIVE);
            // When present, actionData must be an object. Its start and end keys are each
            // optional.
            if(json.has(ACTION_DATA)) {
                JSONObject actionData = json.getJSONObject(ACTION_DATA);
                Point start = parsePoint(actionData,"start");
                Point end = parsePoint(actionData,"end");
                domEvent = new DomEvent(className, action, id, vName, input, ts, beaconValue, size, url, sensitive, start, end);
            }else{
                domEvent = new DomEvent(className, action, id, vName, input, ts, beaconValue, size, url ,sensitive);
            }
        } catch (JSONException exception) {
            LOGGER.log('e', "Failed parsing json string exception %s", exception.getMessage());
        }
        return domEvent;
    }

    /**
     * When the key is present, its object must hold integer x and y. A missing coordinate throws
     * and fails the whole parse.
     */
    public final Point parsePoint(JSONObject json, String key) throws JSONException {
        Point point = null;
        if(json.has(key)){
            json = json.getJSONObject(key);
            final int x = json.getInt("x");
            final int y = json.getInt("y");
            point = new Point(x,y);
        }
        return point;
    }

    public static DomEventParser getInstance() {
        return INSTANCE;
    }

    /**
     * Names must match an ActionType constant exactly. Any other name becomes a non-native action
     * carrying the raw string.
     */
    public static ActionType parseAction(final String actionStr) {
        ActionType action;
        try {
            action = ActionType.valueOf(actionStr);
        } catch (IllegalArgumentException e) {
            action = ActionType.createNonNative(actionStr);
        }

        return action;
    }
}
