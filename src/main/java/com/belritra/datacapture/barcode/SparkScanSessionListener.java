/*
 * Listener contract for SparkScan sessions. Session start and stop receive only the scan object,
 * while the frame-captured and frame-processed callbacks also get the session and the frame data.
 * Both frame callbacks declare InterruptedException and JSONException, so callers must handle
 * them.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal;
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanSessionInternal;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter;

import org.json.JSONException;

@ProxyReversedAdapter
public interface SparkScanSessionListener {
    public static final class Holder {
    }

    void onFrameCaptured(
            SparkScanInternal sparkScanInternal,
            SparkScanSessionInternal spSession,
            FrameData frameData
    ) throws InterruptedException, JSONException;

    void onFrameProcessed(
            SparkScanInternal sparkScanInternal,
            SparkScanSessionInternal spSession,
            FrameData frameData
    ) throws InterruptedException, JSONException;

    void onSessionStarted(SparkScanInternal sparkScanInternal);

    void onSessionStopped(SparkScanInternal sparkScanInternal);
}
