/*
 * Immutable holder for one side of an HTTP exchange: headers, captured body bytes, reported size,
 * a truncation flag and flags. The map and the array are stored by reference.
 */
package com.soltefen.mobile.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayloadData {

    public final Map<String, List<String>> headers;
    public final byte[] body;
    public final long size;
    public final boolean truncated;
    public final int flags;

    public PayloadData(Map<String, List<String>> headers, byte[] body, long size, boolean truncated, int flags) {
        this.headers = headers;
        this.body = body;
        this.size = size;
        this.truncated = truncated;
        this.flags = flags;
    }

    /**
     * Empty payload with empty headers, a null body and size 0; the capture code returns this on
     * failure.
     */
    public PayloadData() {
        headers = new HashMap<>(0);
        body = null;
        size = 0;
        truncated = false;
        flags = 0;
    }

    public static PayloadData empty() {
        return new PayloadData();
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public int getFlags() {
        return flags;
    }

    public long getSize() {
        return size;
    }

    public boolean isTruncated() {
        return truncated;
    }
}
