/*
 * Holds a response's status code, body, timestamp and payload size in mutable public fields for
 * callers of NetworkApi.ResponseInfo.
 */
package com.soltefen.mobile.network;

public class SimpleResponse implements NetworkApi.ResponseInfo {

    public int statusCode;
    public String body;
    public long timestamp;
    public long size;

    public SimpleResponse(int statusCode) {
        // A status-only response gets a null body and a zero timestamp and size.
        this(statusCode, null, 0, 0);
    }

    public SimpleResponse(int statusCode, String body, long timestamp, long size) {
        this.statusCode = statusCode;
        this.body = body;
        this.timestamp = timestamp;
        this.size = size;
    }
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isSuccessful() {
        return NetworkApi.ResponseInfo.HTTP_OK == statusCode || statusCode >= NetworkApi.ResponseInfo.HTTP_SERVER_ERROR;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public long size() {
        return size;
    }
}
