/*
 * Receives toggle changes for the audio, color filter, haptic and strap mode settings.
 */
package com.belritra.datacapture.barcode;

public interface BarcodeCountToolbarListener {
    void setAudioFeedbackEnabled(boolean enabled);

    void setColorFilterEnabled(boolean enabled);

    void setHapticFeedbackEnabled(boolean enabled);

    void setStrapModeEnabled(boolean enabled);
}
