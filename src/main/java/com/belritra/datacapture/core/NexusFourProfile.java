/*
 * Singleton quirk profile whose settings copy the inherited defaults except one field: flags 111 =
 * 64+32+8+4+2+1 leave bit 16 clear, so disableCustomMeteringAndFocusArea is true.
 */
package com.belritra.datacapture.core;

public final class NexusFourProfile extends SharpnessCameraQuirk {

        public static final NexusFourProfile INSTANCE = new NexusFourProfile();

        public static final String MODEL_NAME = "nexus 4";
        public static final CameraSettingsState SETTINGS =
                CameraSettingsState.withOverrides(INSTANCE.defaultSettings, false, 0.0F, true, false, 0, 111);

        @Override
        public CameraSettingsState getSettings() {
            return SETTINGS;
        }

        @Override
        public String getModelName() {
            return MODEL_NAME;
        }
}
