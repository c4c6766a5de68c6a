/*
 * Holds a ConstraintLayout root with an action Button and a message TextView and returns the root
 * from getRoot. It has no lookup step, so callers must pass views they have already found to the
 * public constructor, which stores them as given.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SnackbarLayoutBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Button actionButton;

  @NonNull public final TextView messageText;

  public SnackbarLayoutBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final Button actionButton,
      @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
