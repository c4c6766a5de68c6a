/*
 * Holds a ConstraintLayout root plus a second ConstraintLayout reference and returns the root from
 * getRoot; it is built only through its public constructor, from views the caller already holds.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RewardCardErrorStateBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout containerLayout;

  public RewardCardErrorStateBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
