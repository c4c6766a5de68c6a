/*
 * Turns a captured HTTP exchange into JSON: URL, method, status code, duration and source library
 * at the top level, plus request and response objects built by payloadToJson. The size limit
 * passed in is not applied here. It is only recorded as "truncatedAfter" when a payload reports
 * itself truncated.
 */
package com.soltefen.mobile.event2;

import android.util.Base64;

import com.soltefen.mobile.http.HttpEvent;
import com.soltefen.mobile.http.PayloadData;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.JsonUtils;

import org.json.JSONObject;

public class NetworkEvent implements JsonConvertible {
    public static final String KEY_URL = "url";
    public static final String KEY_METHOD = "method";
    public static final String KEY_STATUS_CODE = "statusCode";
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_PAYLOAD_SIZE = "payloadSize";
    public static final String KEY_DEBUG = "debug";
    public static final String KEY_HEADERS = "headers";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_REQUEST = "request";
    public static final String KEY_TRUNCATED_AFTER = "truncatedAfter";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_SOURCE = "source";

    public final JSONObject json = new JSONObject();

    public NetworkEvent(final HttpEvent httpEvent, final int maxPayloadSize) {
        JsonUtils.putSafely(json, KEY_URL,httpEvent.getUrl());
        JsonUtils.putSafely(json, KEY_METHOD,httpEvent.getMethod());
        JsonUtils.putSafely(json, KEY_STATUS_CODE,httpEvent.getStatusCode());
        JsonUtils.putSafely(json, KEY_DURATION,httpEvent.getDuration());
        JsonUtils.putSafely(json, KEY_SOURCE,httpEvent.getLibraryType());
        // The response object is always written; the request object only when the exchange has a
        // request.
        JsonUtils.putSafely(json, KEY_RESPONSE,payloadToJson(httpEvent.getResponse(),maxPayloadSize));
        if(httpEvent.getRequest() != null) {
            JsonUtils.putSafely(json, KEY_REQUEST,payloadToJson(httpEvent.getRequest(),maxPayloadSize));
        }
    }

    public final JSONObject payloadToJson(final PayloadData payload, final int maxPayloadSize) {
        final JSONObject payloadJsonObject = new JSONObject();
        // Each part is optional: missing headers or body, zero flags, or an untruncated payload
        // leave the matching key out, so a payload with none of them produces {}.
        if (payload.getHeaders() != null) {
            JsonUtils.putSafely(payloadJsonObject, KEY_HEADERS, new JSONObject(payload.getHeaders()));
        }
        if (payload.getBody() != null) {
            // NO_WRAP keeps the Base64 text on one line; payloadSize comes from getSize, not from
            // the body's byte length.
            JsonUtils.putSafely(payloadJsonObject, KEY_PAYLOAD,Base64.encodeToString(payload.getBody(), Base64.NO_WRAP));
            JsonUtils.putSafely(payloadJsonObject, KEY_PAYLOAD_SIZE,payload.getSize());
        }
        if (payload.getFlags() > 0) {
            JsonUtils.putSafely(payloadJsonObject, KEY_DEBUG,payload.getFlags());
        }
        if (payload.isTruncated()) {
            // Records the limit rather than the real size, e.g. a payload cut at a limit of 1024
            // gets "truncatedAfter": 1024.
            JsonUtils.putSafely(payloadJsonObject, KEY_TRUNCATED_AFTER, maxPayloadSize);
        }
        return payloadJsonObject;
    }

    @Override
    public JSONObject toJson() {
        return json;
    }
}
