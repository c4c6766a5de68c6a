package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root, a content layout and a button; note the constructor takes the button before the
 * content layout.
 */
public final class OnboardingLandingAuthenticatedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final MaterialButton button;

  public OnboardingLandingAuthenticatedBinding(ConstraintLayout rootView,
      MaterialButton button, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
