/*
 * Holds a card root with a primary and a secondary text view; there is no bind or inflate here, so
 * the constructor is the only way in and it stores each argument as given.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutReplaceCardSuccessBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView textPrimary;

  public final TextView textSecondary;

  public LayoutReplaceCardSuccessBinding(MaterialCardView rootView,
      TextView textPrimary, TextView textSecondary) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
