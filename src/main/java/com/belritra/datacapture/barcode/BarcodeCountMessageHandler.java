/*
 * Registers a named listener callback; registering may throw JSONException.
 */
package com.belritra.datacapture.barcode;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public interface BarcodeCountMessageHandler {
    void addListener(String name, Function1 listener) throws JSONException;
}
