/*
 * Declares one factory method that builds a native camera delegate for a position and settings,
 * taking raw Kotlin Function1 callbacks for success and error.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegate;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.CameraSettings;

import kotlin.jvm.functions.Function1;

public interface CameraDelegateFactory {

    NativeCameraDelegate createDelegate(CameraPosition position,
                                        CameraSettings settings,
                                        Function1 onSuccessCallback,
                                        Function1 onErrorCallback);
}
