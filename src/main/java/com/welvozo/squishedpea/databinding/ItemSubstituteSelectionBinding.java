package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSubstituteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final RadioButton rbSubstituteSelection;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSizeUnitPrice;

  private ItemSubstituteSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductIcon, @NonNull RadioButton rbSubstituteSelection, @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle, @NonNull TextView tvSizeUnitPrice) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.rbSubstituteSelection = rbSubstituteSelection;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSizeUnitPrice = tvSizeUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstituteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstituteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_substitute_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstituteSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.rb_substitute_selection;
      RadioButton rbSubstituteSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSubstituteSelection == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_size_unit_price;
      TextView tvSizeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUnitPrice == null) {
        break missingId;
      }

      return new ItemSubstituteSelectionBinding((LinearLayout) rootView, ivProductIcon, rbSubstituteSelection, tvProductPrice, tvProductTitle, tvSizeUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
