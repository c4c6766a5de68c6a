/*
 * Binds a filter item whose whole layout is a single Material Chip. That chip is exposed both as
 * rootView and as periodChip, and the two fields refer to the same object. inflate does no child
 * lookup.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.welvozo.squishedpea.R;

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

  @NonNull
  public static SavingsHistoryPeriodFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_history_period_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both casts assume the layout's root is a Chip; any other root type throws ClassCastException
    // instead of the missing-view error used by the lookup-based bindings.
    return new SavingsHistoryPeriodFilterItemBinding((Chip) root, (Chip) root);
  }
}
