package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a MaterialCardView root, a message text view and a container card passed in separately.
 * There is no bind method, so every reference comes straight from the constructor.
 */
public final class CardUnauthenticatedBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView messageText;

    public final MaterialCardView containerCard;

    public CardUnauthenticatedBinding(MaterialCardView rootView, TextView messageText, MaterialCardView containerCard) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.containerCard = containerCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
