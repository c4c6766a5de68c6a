package com.soltefen.mobile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

/**
 * Provides fragment specific functionality for Glassbox SDK
 */
public final class GlassboxFragmentExtension {

    public static final Logger LOG = LogFactory.getLogger(GlassboxFragmentExtension.class);

    /**
     * Marks the screen of a given fragment as sensitive, using the fragment's class name.
     *
     * @param fragment - the android Fragment
     */
    public static void setScreenAsSensitive(Fragment fragment) {
        // A null fragment is logged and ignored instead of throwing.
        if (fragment != null) {
            // Only the simple class name is used, so fragments with the same simple name in
            // different packages share one sensitivity setting.
            Glassbox.setScreenAsSensitive(fragment.getClass().getSimpleName());
        } else {
            LOG.log('s', "setScreenAsSensitive with null fragment");
        }
    }

    /**
     * Throws NullPointerException on a null fragment, unlike the static methods in this class.
     */
    public VisibilityFlags.VisibilityFlagsBuilder getFlags(Fragment fragment) {
        String fragName = fragment.getClass().getSimpleName();
        return ScreenVisibilityFlags.builderFor(fragName);
    }

    /**
     * @param view - the fragment's view to protect / exclude from capture.
     */
    public static void setViewAsSensitive(View view, VisibilityFlags visibilityFlags) {
        // Catches Throwable so a failure here never reaches the host app.
        try {
            Glassbox.setViewAsSensitive(view, visibilityFlags);
        } catch (Throwable t) {
            LOG.log('s', "Failed setViewAsSensitive", t);
        }
    }
}
