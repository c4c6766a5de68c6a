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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'layout_product_filter_chips.xml': quick filter chips.
 */
public final class LayoutProductFilterChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnNew;

  @NonNull
  public final Chip btnPastPurchasesFilter;

  @NonNull
  public final Chip btnSnapEligibleFilter;

  @NonNull
  public final Chip btnSpecials;

  @NonNull
  public final Chip btnStoreBrand;

  public LayoutProductFilterChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip btnNew, @NonNull Chip btnPastPurchasesFilter, @NonNull Chip btnSnapEligibleFilter, @NonNull Chip btnSpecials, @NonNull Chip btnStoreBrand) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnPastPurchasesFilter = btnPastPurchasesFilter;
    this.btnSnapEligibleFilter = btnSnapEligibleFilter;
    this.btnSpecials = btnSpecials;
    this.btnStoreBrand = btnStoreBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_filter_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductFilterChipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_new;
      Chip btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_past_purchases_filter;
      Chip btnPastPurchasesFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesFilter == null) {
        break missingId;
      }

      id = R.id.btn_snap_eligible_filter;
      Chip btnSnapEligibleFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapEligibleFilter == null) {
        break missingId;
      }

      id = R.id.btn_specials;
      Chip btnSpecials = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecials == null) {
        break missingId;
      }

      id = R.id.btn_store_brand;
      Chip btnStoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreBrand == null) {
        break missingId;
      }

      return new LayoutProductFilterChipsBinding((ConstraintLayout) rootView, btnNew, btnPastPurchasesFilter, btnSnapEligibleFilter, btnSpecials, btnStoreBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
