/*
 * Holds a fixed list of fifteen camera option key strings, kept in the order written.
 */
package com.belritra.datacapture.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraApiOptionKeys {

    /**
     * The list is raw-typed, so callers read elements as Object and must cast to String; lookups
     * with contains are case-sensitive.
     */
    public static final List SUPPORTED_OPTIONS = CollectionsKt.listOf(new String[]{
            "api", "usesApi2Features",
            "manualLensPosition", "overwriteWithHighestResolution",
            "focusStrategy", "exposureTargetBias",
            "minFrameRate", "colorCorrection",
            "toneMappingCurve", "edgeEnhancementMode",
            "noiseReductionMode", "regionStrategy",
            "preferredAspectRatio",
            "arbitraryVideoResolution",
            "closestResolutionTo12MPForFourToThreeAspectRatio"
    });
}
