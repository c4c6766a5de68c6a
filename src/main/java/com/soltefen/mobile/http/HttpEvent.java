/*
 * Immutable record of one captured HTTP exchange, built by the capture code and carried inside a
 * dispatched event.
 */
package com.soltefen.mobile.http;

public class HttpEvent {

    /**
     * Library codes accepted by the constructor; any other value is rejected.
     */
    public static final int TYPE_JAVANET = 1;
    public static final int TYPE_OKHTTP = 2;
    public final String url;
    public final String method;
    public final int statusCode;
    public final PayloadData request;
    public final PayloadData response;
    public final long duration;
    public final long startTime;
    public final int libraryType;

    /**
     * Fields are assigned before the libraryType check, but an invalid type throws
     * IllegalArgumentException, so no object is returned. request and response are stored as
     * given.
     */
    public HttpEvent(String url, String method, int statusCode, PayloadData request, PayloadData response, long duration, long startTime, int libraryType) {
        this.url = url;
        this.method = method;
        this.statusCode = statusCode;
        this.request = request;
        this.response = response;
        this.duration = duration;
        this.startTime = startTime;
        if (libraryType != TYPE_JAVANET && libraryType != TYPE_OKHTTP)
            throw new IllegalArgumentException("Supporting only javanet and okhttp");

        this.libraryType = libraryType;
    }

    public long getDuration() {
        return duration;
    }

    public String getMethod() {
        return method;
    }

    public PayloadData getRequest() {
        return request;
    }

    public PayloadData getResponse() {
        return response;
    }

    public int getLibraryType() {
        return libraryType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Omits statusCode and libraryType, and prints request and response with PayloadData's
     * inherited Object toString.
     */
    @Override
    public String toString() {
        return String.format("[url=%s; method=%s; request=%s; response=%s; duration=%d; startTime=%d]", url, method, request, response, duration, startTime);
    }
}
