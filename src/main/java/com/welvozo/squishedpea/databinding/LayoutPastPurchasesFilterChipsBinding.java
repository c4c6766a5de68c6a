package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'layout_past_purchases_filter_chips.xml', the fixed filter chips of the past purchases sort and filter screen.
 */
public final class LayoutPastPurchasesFilterChipsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final Chip btnSpecials;
  @NonNull public final Chip btnNew;
  @NonNull public final Chip btnStoreBrand;
  @NonNull public final Chip btnSnapEligibleFilter;

  private LayoutPastPurchasesFilterChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip btnSpecials, @NonNull Chip btnNew, @NonNull Chip btnStoreBrand, @NonNull Chip btnSnapEligibleFilter) {
    this.rootView = rootView;
    this.btnSpecials = btnSpecials;
    this.btnNew = btnNew;
    this.btnStoreBrand = btnStoreBrand;
    this.btnSnapEligibleFilter = btnSnapEligibleFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastPurchasesFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastPurchasesFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_past_purchases_filter_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastPurchasesFilterChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_specials;
      Chip btnSpecials = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecials == null) {
        break missingId;
      }
      id = R.id.btn_new;
      Chip btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }
      id = R.id.btn_store_brand;
      Chip btnStoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreBrand == null) {
        break missingId;
      }
      id = R.id.btn_snap_eligible_filter;
      Chip btnSnapEligibleFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapEligibleFilter == null) {
        break missingId;
      }
      return new LayoutPastPurchasesFilterChipsBinding((ConstraintLayout) rootView, btnSpecials, btnNew, btnStoreBrand, btnSnapEligibleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
