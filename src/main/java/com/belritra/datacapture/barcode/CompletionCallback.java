/*
 * Single-method callback invoked to signal that some work has completed.
 */
package com.belritra.datacapture.barcode;

public interface CompletionCallback {
    void notifyComplete();
}
