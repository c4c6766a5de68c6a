/*
 * Builder-style holder for a request's URI, method, optional body and ordered header list.
 * addBody, addHeader and addHeaders return this, so calls chain. NetworkHelper.send(Request) reads
 * the values back through the getters.
 */
package com.fenrolor.injectablehelper.network;

import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a network request for processing.
 */
public class Request
{
    public enum Method
    {
        GET,
        POST,
        PUT,
        DELETE
    }

    private final Uri uri;
    private final List<Pair<String, String>> headers;
    private Method method;
    private Body body;

    public Request(Uri uri, Method method)
    {
        this.uri = uri;
        this.method = method;
        // The list is created here and never reassigned, so getHeaders never returns null.
        this.headers = new ArrayList<>();
    }

    public Request addBody(Body body)
    {
        // A later call replaces the earlier body.
        this.body = body;
        return this;
    }

    public Request addHeader(String key, String value)
    {
        Pair<String, String> pair = new Pair<>(key, value);

        this.headers.add(pair);
        return this;
    }

    public Request addHeaders(List<Pair<String, String>> headers)
    {
        // Appends to the existing list, keeping duplicates; a null list makes ArrayList.addAll
        // throw NullPointerException.
        this.headers.addAll(headers);
        return this;
    }

    public Body getBody()
    {
        return body;
    }

    public List<Pair<String, String>> getHeaders()
    {
        return headers;
    }

    public Method getMethod()
    {
        return method;
    }

    public Uri getUri()
    {
        return uri;
    }
}
