package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single info text under a ConstraintLayout root; built through the constructor.
 */
public final class PaymentListItemInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView infoText;

  public PaymentListItemInfoBinding(ConstraintLayout rootView,
      TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
