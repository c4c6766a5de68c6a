/*
 * Lists the device's cameras through the legacy Camera API, pairing each index's CameraInfo with
 * that index as a string id; a failing index is caught and enumeration continues.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

import com.belritra.datacapture.core.logger.CameraInfoProviderEvent;
import com.belritra.datacapture.core.logger.SdcLogger;

import java.util.ArrayList;

import kotlin.ExceptionsKt;
import kotlin.Lazy;

/*package*/ final class CameraInfoProvider implements ArrayListSource {

    public static final CameraInfoProvider INSTANCE = new CameraInfoProvider();

    public CameraInfoProvider() {}

    @Override
    public ArrayList getItems() {
        int numCameras = Camera.getNumberOfCameras();
        ArrayList cameras = new ArrayList();
        int i;
        // With zero cameras the loop below never runs and an empty list is returned.
        if (numCameras == 0) {
            new CameraInfoProviderEvent(1, 8, "No exception thrown, 0 cameras available", null);
            Lazy logger = SdcLogger.lazyInstance;
            synchronized (SdcLogger.Companion.getInstance()) {}
        }

        for (i = 0; i < numCameras; ++i) {
            // getCameraInfo can throw for one index; that index is skipped, so with 3 cameras and
            // index 1 failing the result holds ids "0" and "2", shorter than the count.
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                cameras.add(new CameraInfoWrapper(String.valueOf(i), info));
            } catch (RuntimeException e) {
                e.printStackTrace();
                new CameraInfoProviderEvent(ExceptionsKt.stackTraceToString(e), 1, numCameras,
                        "Failed on camera index " + i + ";");
                Lazy logger = SdcLogger.lazyInstance;
                synchronized (SdcLogger.Companion.getInstance()) {}
            }
        }

        return cameras;
    }
}
