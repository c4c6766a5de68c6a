/*
 * Singleton quirk profile that identifies its device by the model string "Pixel 7" and always
 * reports the enabled flag as true.
 */
package com.belritra.datacapture.core;

public final class Pixel7Profile extends SharpnessCameraQuirk {

        public static final Pixel7Profile INSTANCE = new Pixel7Profile();

        public static final String MODEL_NAME = "Pixel 7";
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
