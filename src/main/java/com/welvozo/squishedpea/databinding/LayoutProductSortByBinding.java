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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'layout_product_sort_by.xml': the sort section: current option over its radio group.
 */
public final class LayoutProductSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgSortByExpand;

  @NonNull
  public final RadioButton rbAisleAToZ;

  @NonNull
  public final RadioButton rbBestMatch;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioButton rbMostPopular;

  @NonNull
  public final RadioButton rbUnitPrice;

  @NonNull
  public final RadioGroup rgSortBy;

  @NonNull
  public final TextView tvCurrentSortOption;

  public LayoutProductSortByBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header, @NonNull ImageView imgSortByExpand, @NonNull RadioButton rbAisleAToZ, @NonNull RadioButton rbBestMatch, @NonNull RadioButton rbHighToLow, @NonNull RadioButton rbLowToHigh, @NonNull RadioButton rbMostPopular, @NonNull RadioButton rbUnitPrice, @NonNull RadioGroup rgSortBy, @NonNull TextView tvCurrentSortOption) {
    this.rootView = rootView;
    this.header = header;
    this.imgSortByExpand = imgSortByExpand;
    this.rbAisleAToZ = rbAisleAToZ;
    this.rbBestMatch = rbBestMatch;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rbMostPopular = rbMostPopular;
    this.rbUnitPrice = rbUnitPrice;
    this.rgSortBy = rgSortBy;
    this.tvCurrentSortOption = tvCurrentSortOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSortByBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_sort_by_expand;
      ImageView imgSortByExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgSortByExpand == null) {
        break missingId;
      }

      id = R.id.rb_aisle_a_to_z;
      RadioButton rbAisleAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbAisleAToZ == null) {
        break missingId;
      }

      id = R.id.rb_best_match;
      RadioButton rbBestMatch = ViewBindings.findChildViewById(rootView, id);
      if (rbBestMatch == null) {
        break missingId;
      }

      id = R.id.rb_high_to_low;
      RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rb_low_to_high;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.rb_most_popular;
      RadioButton rbMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbMostPopular == null) {
        break missingId;
      }

      id = R.id.rb_unit_price;
      RadioButton rbUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitPrice == null) {
        break missingId;
      }

      id = R.id.rg_sort_by;
      RadioGroup rgSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rgSortBy == null) {
        break missingId;
      }

      id = R.id.tv_current_sort_option;
      TextView tvCurrentSortOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSortOption == null) {
        break missingId;
      }

      return new LayoutProductSortByBinding((ConstraintLayout) rootView, header, imgSortByExpand, rbAisleAToZ, rbBestMatch, rbHighToLow, rbLowToHigh, rbMostPopular, rbUnitPrice, rgSortBy, tvCurrentSortOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
