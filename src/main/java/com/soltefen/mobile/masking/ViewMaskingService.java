package com.soltefen.mobile.masking;

import android.util.Pair;
import android.view.View;

import com.soltefen.mobile.VisibilityFlags;

import java.lang.ref.WeakReference;

/**
 * Resolves the masking state and visibility flags of views.
 */
public interface ViewMaskingService {

    /**
     * errorFlags selects error-state flags when resolving the flags of the given view for an event
     * type.
     */
    VisibilityFlags resolveFlags(View view, String eventType, boolean errorFlags);

    ScreenRules buildMaskProperty(String eventType, String targetClass, String eventMethod);

    VisibilityFlags getViewFlags(View view);

    /**
     * Applies the given visibility flags to the view.
     */
    void applyViewFlags(View view, VisibilityFlags flags);

    /**
     * Inspects the masking properties of the view and returns the view paired with its visibility flags.
     *
     * @param view - the view to inspect.
     */
    Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view);

    /**
     * Inspects the masking properties of the view and returns the view paired with its visibility flags.
     *
     * @param view           - the view to inspect.
     * @param appCodelessSdk - an app specific codeless sdk.
     */
    Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view, String appCodelessSdk);

    boolean isMasked(String appCodelessSdk);


    Integer getMaskId(String appCodelessSdk);

    void setViewFlags(View view, VisibilityFlags flags);

    boolean isMaskingEnabled();

    void clearMask(String wvSdk);

    /**
     * Returns the number of masks held for the given codeless SDK.
     */
    int getMaskCount(String appCodelessSdk);

}
