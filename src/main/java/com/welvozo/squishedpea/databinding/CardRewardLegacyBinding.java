/*
 * Holds a MaterialCardView root and a nested binding for an included layout. There is no bind
 * method, so instances come only from the constructor with bindings already built.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardRewardLegacyBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final CardRewardLegacyStshBinding stshRewardBinding;

    public CardRewardLegacyBinding(MaterialCardView rootView, CardRewardLegacyGntlBinding gntlReward, CardRewardLegacyStshBinding stshRewardBinding) {
        this.rootView = rootView;
        this.stshRewardBinding = stshRewardBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
