package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the header text of a time-slot list header under a ConstraintLayout root.
 */
public final class TimeSlotListHeaderItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView headerText;

  public TimeSlotListHeaderItemBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
