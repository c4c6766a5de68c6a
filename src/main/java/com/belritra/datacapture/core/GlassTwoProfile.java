/*
 * Singleton profile with settings derived once from inherited defaults, which bounds the exposure
 * bias and orders the preview size on legacy Camera parameters.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

public final class GlassTwoProfile extends CameraConfiguration {
        public static final GlassTwoProfile INSTANCE = new GlassTwoProfile();

        public static final String MODEL_NAME = "glass 2";
        public static final CameraSettingsState SETTINGS = CameraSettingsState.withOverrides(INSTANCE.defaultSettings, false, 0.0F, false, false, 0, 121);

        @Override
        public void applyParameters(Camera.Parameters parameters) {
            // The bias is the parent's minimum but never below -1.0: a minimum of -2.0 gives -1.0,
            // while -0.5 stays -0.5.
            applyExposureBias(parameters, Math.max(SETTINGS.minExposureTargetBias, -1.0F));
            parameters.setPreviewSize(Math.max(parameters.getPreviewSize().width, parameters.getPreviewSize().height), Math.min(parameters.getPreviewSize().width, parameters.getPreviewSize().height));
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
