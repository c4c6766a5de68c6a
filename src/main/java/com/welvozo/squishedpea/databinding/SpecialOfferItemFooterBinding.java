package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the footer text of a special-offer item under a ConstraintLayout root.
 */
public final class SpecialOfferItemFooterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView footerText;

  public SpecialOfferItemFooterBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
