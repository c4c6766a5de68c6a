/*
 * Wraps a ConstraintLayout root as a view binding; the constructor also accepts a card and a view
 * group but stores only the root, which getRoot returns.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class OfferActivateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public OfferActivateBinding(ConstraintLayout rootView, MaterialCardView card,
      ConstraintLayout viewGroup) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
