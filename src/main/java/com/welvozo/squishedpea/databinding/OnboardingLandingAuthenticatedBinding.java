/*
 * Binds a layout holding a MaterialButton and a content ConstraintLayout under a ConstraintLayout
 * root. bind sets id before each lookup and breaks to a shared throw when a view is missing, so
 * the message names that view.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class OnboardingLandingAuthenticatedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final MaterialButton button;

  /**
   * The button comes before the content layout in the argument list, reversing the field order.
   */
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

  @NonNull
  public static OnboardingLandingAuthenticatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the lookup lets each break skip its own assignment; a missing
      // content_layout, for example, leaves id at R.id.content_layout.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new OnboardingLandingAuthenticatedBinding((ConstraintLayout) rootView, button, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
