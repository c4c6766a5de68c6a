package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'layout_past_purchases_sort_by.xml', the sort section of the past purchases sort and filter screen.
 */
public final class LayoutPastPurchasesSortByBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout container;
  @NonNull public final TextView tvCurrentSortOption;
  @NonNull public final ImageView expandIcon;
  @NonNull public final RadioGroup rgSortBy;
  @NonNull public final RadioButton rbAisle;
  @NonNull public final RadioButton rbNameAToZ;
  @NonNull public final RadioButton rbMostPopular;
  @NonNull public final RadioButton rbLowToHigh;

  private LayoutPastPurchasesSortByBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvCurrentSortOption, @NonNull ImageView expandIcon, @NonNull RadioGroup rgSortBy, @NonNull RadioButton rbAisle, @NonNull RadioButton rbNameAToZ, @NonNull RadioButton rbMostPopular, @NonNull RadioButton rbLowToHigh) {
    this.rootView = rootView;
    this.container = container;
    this.tvCurrentSortOption = tvCurrentSortOption;
    this.expandIcon = expandIcon;
    this.rgSortBy = rgSortBy;
    this.rbAisle = rbAisle;
    this.rbNameAToZ = rbNameAToZ;
    this.rbMostPopular = rbMostPopular;
    this.rbLowToHigh = rbLowToHigh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastPurchasesSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastPurchasesSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_past_purchases_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastPurchasesSortByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.tv_current_sort_option;
      TextView tvCurrentSortOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSortOption == null) {
        break missingId;
      }
      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }
      id = R.id.rg_sort_by;
      RadioGroup rgSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rgSortBy == null) {
        break missingId;
      }
      id = R.id.rb_aisle;
      RadioButton rbAisle = ViewBindings.findChildViewById(rootView, id);
      if (rbAisle == null) {
        break missingId;
      }
      id = R.id.rb_name_a_to_z;
      RadioButton rbNameAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbNameAToZ == null) {
        break missingId;
      }
      id = R.id.rb_most_popular;
      RadioButton rbMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbMostPopular == null) {
        break missingId;
      }
      id = R.id.rb_low_to_high;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }
      return new LayoutPastPurchasesSortByBinding((ConstraintLayout) rootView, container, tvCurrentSortOption, expandIcon, rgSortBy, rbAisle, rbNameAToZ, rbMostPopular, rbLowToHigh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
