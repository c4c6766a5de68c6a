/*
 * Chooses, once per process, the single CameraCapabilities entry that applies to the running
 * device. The model name is normalised and offered to each candidate in a fixed order. The first
 * candidate whose hasFeature accepts it wins, and a fresh ListStatus is the fallback when none
 * does. The result is cached by lazy, so the checks never run again.
 */
package com.belritra.datacapture.core

import android.os.Build

internal object DeviceCompatibilityHolder {

    /**
     * Used to find the proper compatibility class.
     */
    internal val compatibilityLookup: Lazy<CameraCapabilities> = lazy {
        // Build.MODEL does not change while the process runs, so one normalised value is computed
        // and every candidate is tested against that same form.
        val model = Build.MODEL.normalizeModelName()

        // Order matters: the sequence stops at the first match, so if two patterns accept one
        // model the earlier entry is used and later ones are never asked; PhaseAfCameraQuirk is
        // the only entry built as a new instance.
        sequenceOf(
            DeviceProfile1,
            Camera2Parameters,
            ClickListener,
            FocusChangeListener,
            BrushMap,
            GroupSaver,
            FrameRateQuirks,
            HintAction,
            CreateHintViewAction,
            RewardsClickListener,
            DeviceProfile11,
            DeviceProfile12,
            DeviceProfile13,
            GalaxyTabP1000Quirk,
            DeviceProfile15,
            GalaxyXcover4Quirk,
            DeviceProfile17,
            ToastMessage,
            DeviceProfile19,
            GlassCameraConfig,
            GlassTwoOemProfile,
            GlassTwoProfile,
            NexusFourProfile,
            DeviceProfile24,
            Pixel6aProfile,
            Pixel7Profile,
            NativeOverlayHolder,
            DeviceProfile28,
            GalaxyA52Profile,
            DeviceProfile30,
            DeviceProfile31,
            DeviceProfile32,
            DeviceProfile33,
            DeviceProfile34,
            ToastTextDisplay,
            DeviceProfile36,
            GalaxyS7Quirk,
            DeviceProfile38,
            GalaxyS8Quirk,
            GalaxyS8PlusQuirk,
            DeviceProfile41,
            GalaxyS9Quirk,
            DeviceProfile43,
            DeviceProfile44,
            DeviceProfile45,
            DeviceProfile46,
            LegacySamsungParameters,
            DeviceProfile48,
            DeviceProfile49,
            Gts536FrameRateQuirks,
            DeviceProfile51,
            DeviceProfile52,
            GalaxyXcoverQuirk,
            GalaxyA7Quirk,
            DeviceProfile55,
            DeviceProfile56,
            DeviceProfile57,
            ToastQueueImpl,
            DeviceProfile59,
            DeviceProfile60,
            DeviceProfile61,
            DeviceProfile62,
            Xp8800Profile,
            HintView,
            DeviceProfile65,
            FzN1Quirk,
            Nokia72FrameRateQuirks,
            Nokia8Quirk,
            DeviceProfile69,
            DeviceProfile70,
            Tc57Quirk,
            Tc58Quirk,
            Tc72Quirk,
            Tc73Quirk,
            Tc77Quirk,
            Tc78Quirk,
            ContinuousMeteringDisabledQuirk,
            ContinuousFocusQuirk,
            PhaseAfCameraQuirk(),
        ).firstOrNull { it.hasFeature(model) } ?: ListStatus()
    }
}
