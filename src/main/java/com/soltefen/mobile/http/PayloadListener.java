/*
 * Callback for captured payload bytes and for the response status code.
 */
package com.soltefen.mobile.http;

import java.io.IOException;

public interface PayloadListener {

    void onPayload(byte[] data, long size, boolean truncated) throws IOException;

    void onStatusCode(int statusCode) throws IOException;
}
