/*
 * Singleton quirk profile whose settings copy the inherited defaults except one field: flags 95 =
 * 64+16+8+4+2+1 leave bit 32 clear, so hasBrokenFullCropZoom is true.
 */
package com.belritra.datacapture.core;

public final class Xp8800Profile extends SharpnessCameraQuirk {

        public static final Xp8800Profile INSTANCE = new Xp8800Profile();

        public static final String MODEL_NAME = "xp8800";
        public static final CameraSettingsState SETTINGS =
                CameraSettingsState.withOverrides(INSTANCE.defaultSettings, false, 0.0F, false, true, 0, 95);

        @Override
        public CameraSettingsState getSettings() {
            return SETTINGS;
        }

        @Override
        public String getModelName() {
            return MODEL_NAME;
        }
}
