package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the root, title and message; the modify button and icon given to the constructor are not
 * stored.
 */
public final class LayoutSnapMovAlertBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView alertTitle;

  public final TextView alertMessage;

  public LayoutSnapMovAlertBinding(ConstraintLayout rootView,
      MaterialButton alertModifyCardButton, ImageView snapIcon,
      TextView alertTitle, TextView alertMessage) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertMessage = alertMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
