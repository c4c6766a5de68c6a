/*
 * Holds a ConstraintLayout root plus a label and a value text view, all set through the
 * constructor in that order; there is no bind method, so callers supply the views themselves.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutViewGasSavingsDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView labelText;

  public final TextView valueText;

  public LayoutViewGasSavingsDetailsBinding(ConstraintLayout rootView,
      TextView labelText, TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
