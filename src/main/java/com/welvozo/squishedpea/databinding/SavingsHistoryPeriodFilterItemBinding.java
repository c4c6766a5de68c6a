package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The root chip is also the period chip, so both fields may refer to the same view.
 */
public final class SavingsHistoryPeriodFilterItemBinding implements ViewBinding {

  @NonNull public final Chip rootView;

  @NonNull public final Chip periodChip;

  public SavingsHistoryPeriodFilterItemBinding(@NonNull final Chip rootView,
      @NonNull final Chip periodChip) {
    this.rootView = rootView;
    this.periodChip = periodChip;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
