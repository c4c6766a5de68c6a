/*
 * Singleton quirk profile that identifies its device by the model string SM-A526B and always
 * reports the enabled flag as true.
 */
package com.belritra.datacapture.core;

public final class GalaxyA52Profile extends SharpnessCameraQuirk {

        public static final GalaxyA52Profile INSTANCE = new GalaxyA52Profile();

        public static final String MODEL_NAME = "SM-A526B";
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
