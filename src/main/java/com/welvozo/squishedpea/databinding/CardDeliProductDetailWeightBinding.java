package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'card_deli_product_detail_weight.xml' for binding generation
 */
public final class CardDeliProductDetailWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainerDeliWeightDropdown;

  @NonNull
  public final TextView txtItemWeightTitle;

  @NonNull
  public final ImageView icWeightExpand;

  @NonNull
  public final ImageView icDeliWeightCollapse;

  @NonNull
  public final LinearLayout layoutContainerBtnDeliWeight;

  @NonNull
  public final ImageView icDeliWeightRemove;

  @NonNull
  public final TextView txtItemWeightNumber;

  @NonNull
  public final ImageView icDeliWeightAdd;

  private CardDeliProductDetailWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainerDeliWeightDropdown,
      @NonNull TextView txtItemWeightTitle,
      @NonNull ImageView icWeightExpand,
      @NonNull ImageView icDeliWeightCollapse,
      @NonNull LinearLayout layoutContainerBtnDeliWeight,
      @NonNull ImageView icDeliWeightRemove,
      @NonNull TextView txtItemWeightNumber,
      @NonNull ImageView icDeliWeightAdd) {
    this.rootView = rootView;
    this.layoutContainerDeliWeightDropdown = layoutContainerDeliWeightDropdown;
    this.txtItemWeightTitle = txtItemWeightTitle;
    this.icWeightExpand = icWeightExpand;
    this.icDeliWeightCollapse = icDeliWeightCollapse;
    this.layoutContainerBtnDeliWeight = layoutContainerBtnDeliWeight;
    this.icDeliWeightRemove = icDeliWeightRemove;
    this.txtItemWeightNumber = txtItemWeightNumber;
    this.icDeliWeightAdd = icDeliWeightAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDeliProductDetailWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDeliProductDetailWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_deli_product_detail_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDeliProductDetailWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_container_deli_weight_dropdown;
      LinearLayout layoutContainerDeliWeightDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDeliWeightDropdown == null) {
        break missingId;
      }

      id = R.id.txt_item_weight_title;
      TextView txtItemWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemWeightTitle == null) {
        break missingId;
      }

      id = R.id.ic_weight_expand;
      ImageView icWeightExpand = ViewBindings.findChildViewById(rootView, id);
      if (icWeightExpand == null) {
        break missingId;
      }

      id = R.id.ic_deli_weight_collapse;
      ImageView icDeliWeightCollapse = ViewBindings.findChildViewById(rootView, id);
      if (icDeliWeightCollapse == null) {
        break missingId;
      }

      id = R.id.layout_container_btn_deli_weight;
      LinearLayout layoutContainerBtnDeliWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerBtnDeliWeight == null) {
        break missingId;
      }

      id = R.id.ic_deli_weight_remove;
      ImageView icDeliWeightRemove = ViewBindings.findChildViewById(rootView, id);
      if (icDeliWeightRemove == null) {
        break missingId;
      }

      id = R.id.txt_item_weight_number;
      TextView txtItemWeightNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtItemWeightNumber == null) {
        break missingId;
      }

      id = R.id.ic_deli_weight_add;
      ImageView icDeliWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (icDeliWeightAdd == null) {
        break missingId;
      }

      return new CardDeliProductDetailWeightBinding((LinearLayout) rootView, layoutContainerDeliWeightDropdown, txtItemWeightTitle, icWeightExpand, icDeliWeightCollapse, layoutContainerBtnDeliWeight, icDeliWeightRemove, txtItemWeightNumber, icDeliWeightAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
