/*
 * Adapts a completed OkHttp Response to HttpTransaction. Request details are read from
 * response.request(), response details from the response itself, and the two timestamps are fixed
 * by the caller. Content lengths are -1 when there is no body or the length cannot be read. Header
 * maps are rebuilt on every call.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpEventData implements HttpTransaction {

    public final Response response;
    public final long startTime;
    public final long endTime;
    public final static Logger LOG = LogFactory.getLogger(com.soltefen.mobile.http.OkHttpEventData.class);

    /**
     * Timestamps are stored as given; the end time minus the start time becomes the event
     * duration.
     */
    public OkHttpEventData(Response response, long startTime, long endTime) {
        this.response = response;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public URL getUrl() {
        return response.request().url().url();
    }

    @Override
    public long getRequestStartTime() {
        return startTime;
    }

    /**
     * Returns -1 for no body, for a length OkHttp reports as unknown, or when contentLength throws
     * IOException.
     */
    @Override
    public long getRequestContentLength() {
        RequestBody body = response.request().body();
        long contentLength = -1;
        if (body != null) {
            try {
                contentLength = body.contentLength();
            } catch (IOException e) {
                LOG.log('e', "request body is empty failed to get contentLength");
            }
        }
        return contentLength;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return toHeaderMap(response.headers());
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return toHeaderMap(response.request().headers());
    }

    @Override
    public PayloadCaptureStream getRequestPayload() {
        return null;
    }

    @Override
    public long getResponseEndTime() {
        return endTime;
    }

    @Override
    public String getRequestMethod() {
        return response.request().method();
    }

    @Override
    public int getResponseCode2() throws IOException {
        return response.code();
    }

    /**
     * Follows the same -1 rules as the request side, but catches any exception, not only
     * IOException.
     */
    @Override
    public long getResponseContentLength() {
        ResponseBody body = response.body();

        if (body == null) {
            return -1;
        }
        long contentLength = -1;
        try {
            contentLength = body.contentLength();
        } catch (Exception e) {
            LOG.log('e', "reponse body is empty failed to get contentLength");
        }
        return contentLength;
    }

    /**
     * Returns a new mutable HashMap each time, so callers may add entries without touching the
     * Response. Each name maps to all of its values, and null headers give an empty map.
     */
    public Map<String, List<String>> toHeaderMap(Headers headers) {
        Map<String, List<String>> result = new HashMap<>();
        if (headers != null) {
            for (String name : headers.names()) {
                result.put(name, headers.values(name));
            }
        }
        return result;
    }
}
