/*
 * Singleton quirk profile that identifies its device by the model string "Pixel 6a" and always
 * reports the enabled flag as true.
 */
package com.belritra.datacapture.core;

public final class Pixel6aProfile extends SharpnessCameraQuirk {

        public static final Pixel6aProfile INSTANCE = new Pixel6aProfile();

        public static final String MODEL_NAME = "Pixel 6a";
        public static final boolean flag = true;

        @Override
        public String getModelName() {
            return MODEL_NAME;
        }

        @Override
        public boolean isEnabledFlag() {
            return flag;
        }
}
