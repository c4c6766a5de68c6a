package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single header text under a ConstraintLayout root; built through the constructor.
 */
public final class PaymentListItemHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView headerText;

  public PaymentListItemHeaderBinding(ConstraintLayout rootView,
      TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
