/*
 * Holds one static camera2 capture request key, which is created once in the static initializer
 * when the class loads.
 */
package com.belritra.datacapture.core;

import android.hardware.camera2.CaptureRequest;

import com.welvozo.squishedpea.listing.viewmodel.OutlinedCalls;

public final class CaptureKeys {

    public static final CaptureRequest.Key afModeKey;

    static {
        OutlinedCalls.doNothing();
        afModeKey = androidx.transition.a_2.f(int.class);
    }

}
