/*
 * Singleton profile passing a fixed -1.5 exposure bias, putting the larger preview side first,
 * with settings derived once from inherited defaults.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

public final class GlassTwoOemProfile extends CameraConfiguration {
        public static final GlassTwoOemProfile INSTANCE = new GlassTwoOemProfile();
        
        public static final String MODEL_NAME = "glass 2 \\(oem\\)";
        /**
         * Flags 121 = 64+32+16+8+1 copies the parent except disableContinuous and disableMacro,
         * which become false; INSTANCE must stay declared above or it is still null here.
         */
        public static final CameraSettingsState SETTINGS = CameraSettingsState.withOverrides(INSTANCE.defaultSettings, false, 0.0F, false, false, 0, 121);

        @Override
        public void applyParameters(Camera.Parameters params) {
            applyExposureBias(params, -1.5F);
            params.setPreviewSize(Math.max(params.getPreviewSize().width, params.getPreviewSize().height), Math.min(params.getPreviewSize().width, params.getPreviewSize().height));
        }

        @Override
        public CameraSettingsState getSettings() {
            return SETTINGS;
        }

    @Override
    public String getModelName() {
        return MODEL_NAME;
    }
}
