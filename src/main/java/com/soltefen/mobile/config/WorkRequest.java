/*
 * Pairs an integer code, which HandlerRegistry uses to pick a handler, with an optional list of
 * events; the one-argument constructor leaves that list null.
 */
package com.soltefen.mobile.config;

import com.soltefen.mobile.event.TrackableEvent;

import java.util.List;

public class WorkRequest<D extends TrackableEvent> {
    public final int code;
    public final List<D> data;

    public WorkRequest(int code) {
        this(code, null);
    }

    public WorkRequest(int code, List<D> data) {
        this.code = code;
        this.data = data;
    }

    public List<D> getData() {
        return  data;
    }

    public int getCode() {
        return code;
    }

}
