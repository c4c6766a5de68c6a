package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;

import com.welvozo.squishedpea.R;

/**
 * Represents 'cart_list_items.xml' for binding generation
 */
public final class CartListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddToCartButton btnPlpAddToCart;

  @NonNull
  public final CheckBox cbEnableSubstitute;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemSubsImage;

  @NonNull
  public final ImageView ivTogglePickupSubsDropdown;

  @NonNull
  public final ConstraintLayout layoutSubstituteDetails;

  @NonNull
  public final ConstraintLayout layoutSubstituteProductDetails;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvCartItemPrice;

  @NonNull
  public final TextView tvCartRegularPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSizeUnitPrice;

  @NonNull
  public final TextView tvSubsName;

  @NonNull
  public final TextView tvSubsSize;

  @NonNull
  public final TextView tvSubstituteSimilarProduct;

  @NonNull
  public final TextView tvSubstitutionRecommended;

  @NonNull
  public final TextView tvTogglePickupSubs;

  private CartListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull AddToCartButton btnPlpAddToCart, @NonNull CheckBox cbEnableSubstitute, @NonNull ImageView ivItemImage, @NonNull ImageView ivItemSubsImage, @NonNull ImageView ivTogglePickupSubsDropdown, @NonNull ConstraintLayout layoutSubstituteDetails, @NonNull ConstraintLayout layoutSubstituteProductDetails, @NonNull ProgressBarBinding progressBarHolder, @NonNull TextView tvAddNote, @NonNull TextView tvCartItemPrice, @NonNull TextView tvCartRegularPrice, @NonNull TextView tvName, @NonNull TextView tvSizeUnitPrice, @NonNull TextView tvSubsName, @NonNull TextView tvSubsSize, @NonNull TextView tvSubstituteSimilarProduct, @NonNull TextView tvSubstitutionRecommended, @NonNull TextView tvTogglePickupSubs) {
    this.rootView = rootView;
    this.btnPlpAddToCart = btnPlpAddToCart;
    this.cbEnableSubstitute = cbEnableSubstitute;
    this.ivItemImage = ivItemImage;
    this.ivItemSubsImage = ivItemSubsImage;
    this.ivTogglePickupSubsDropdown = ivTogglePickupSubsDropdown;
    this.layoutSubstituteDetails = layoutSubstituteDetails;
    this.layoutSubstituteProductDetails = layoutSubstituteProductDetails;
    this.progressBarHolder = progressBarHolder;
    this.tvAddNote = tvAddNote;
    this.tvCartItemPrice = tvCartItemPrice;
    this.tvCartRegularPrice = tvCartRegularPrice;
    this.tvName = tvName;
    this.tvSizeUnitPrice = tvSizeUnitPrice;
    this.tvSubsName = tvSubsName;
    this.tvSubsSize = tvSubsSize;
    this.tvSubstituteSimilarProduct = tvSubstituteSimilarProduct;
    this.tvSubstitutionRecommended = tvSubstitutionRecommended;
    this.tvTogglePickupSubs = tvTogglePickupSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_plp_add_to_cart;
      AddToCartButton btnPlpAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnPlpAddToCart == null) {
        break missingId;
      }

      id = R.id.cb_enable_substitute;
      CheckBox cbEnableSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableSubstitute == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_subs_image;
      ImageView ivItemSubsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSubsImage == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pickup_subs_dropdown;
      ImageView ivTogglePickupSubsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePickupSubsDropdown == null) {
        break missingId;
      }

      id = R.id.layout_substitute_details;
      ConstraintLayout layoutSubstituteDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubstituteDetails == null) {
        break missingId;
      }

      id = R.id.layout_substitute_product_details;
      ConstraintLayout layoutSubstituteProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubstituteProductDetails == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      id = R.id.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_price;
      TextView tvCartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_regular_price;
      TextView tvCartRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size_unit_price;
      TextView tvSizeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_subs_name;
      TextView tvSubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsName == null) {
        break missingId;
      }

      id = R.id.tv_subs_size;
      TextView tvSubsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsSize == null) {
        break missingId;
      }

      id = R.id.tv_substitute_similar_product;
      TextView tvSubstituteSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstituteSimilarProduct == null) {
        break missingId;
      }

      id = R.id.tv_substitution_recommended;
      TextView tvSubstitutionRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionRecommended == null) {
        break missingId;
      }

      id = R.id.tv_toggle_pickup_subs;
      TextView tvTogglePickupSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvTogglePickupSubs == null) {
        break missingId;
      }

      return new CartListItemsBinding((ConstraintLayout) rootView, btnPlpAddToCart, cbEnableSubstitute, ivItemImage, ivItemSubsImage, ivTogglePickupSubsDropdown, layoutSubstituteDetails, layoutSubstituteProductDetails, binding_progressBarHolder, tvAddNote, tvCartItemPrice, tvCartRegularPrice, tvName, tvSizeUnitPrice, tvSubsName, tvSubsSize, tvSubstituteSimilarProduct, tvSubstitutionRecommended, tvTogglePickupSubs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
