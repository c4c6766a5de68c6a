package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.customviews.tags.NewTag;
import com.welvozo.squishedpea.customviews.tags.SaleTag;
import com.welvozo.squishedpea.customviews.tags.SponsoredTag;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'item_portrait_product_result.xml': a product card of the home screen's past-purchase carousel.
 */
public final class ItemPortraitProductResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddToCartButton btnPlpAddToCart;

  @NonNull
  public final AppCompatButton btnViewAllItemOffers;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageButton icAddToList;

  @NonNull
  public final ImageView imgProductResult;

  @NonNull
  public final BtnPlpBmsmBinding includeBmsm;

  @NonNull
  public final BtnPlpCouponBinding includeCouponClipButton;

  @NonNull
  public final BtnPlpCouponClippedBinding includeCouponClipped;

  @NonNull
  public final NewTag tagNew;

  @NonNull
  public final SaleTag tagSale;

  @NonNull
  public final SponsoredTag tagSponsored;

  @NonNull
  public final AppCompatTextView tvPlpOfferDetails;

  @NonNull
  public final TextView txtCouponTitle;

  @NonNull
  public final TextView txtProductDetails;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductRegularPrice;

  @NonNull
  public final TextView txtProductTitle;

  private ItemPortraitProductResultBinding(@NonNull ConstraintLayout rootView, @NonNull AddToCartButton btnPlpAddToCart, @NonNull AppCompatButton btnViewAllItemOffers, @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageButton icAddToList, @NonNull ImageView imgProductResult, @NonNull BtnPlpBmsmBinding includeBmsm, @NonNull BtnPlpCouponBinding includeCouponClipButton, @NonNull BtnPlpCouponClippedBinding includeCouponClipped, @NonNull NewTag tagNew, @NonNull SaleTag tagSale, @NonNull SponsoredTag tagSponsored, @NonNull AppCompatTextView tvPlpOfferDetails, @NonNull TextView txtCouponTitle, @NonNull TextView txtProductDetails, @NonNull TextView txtProductPrice, @NonNull TextView txtProductRegularPrice, @NonNull TextView txtProductTitle) {
    this.rootView = rootView;
    this.btnPlpAddToCart = btnPlpAddToCart;
    this.btnViewAllItemOffers = btnViewAllItemOffers;
    this.containerLayout = containerLayout;
    this.icAddToList = icAddToList;
    this.imgProductResult = imgProductResult;
    this.includeBmsm = includeBmsm;
    this.includeCouponClipButton = includeCouponClipButton;
    this.includeCouponClipped = includeCouponClipped;
    this.tagNew = tagNew;
    this.tagSale = tagSale;
    this.tagSponsored = tagSponsored;
    this.tvPlpOfferDetails = tvPlpOfferDetails;
    this.txtCouponTitle = txtCouponTitle;
    this.txtProductDetails = txtProductDetails;
    this.txtProductPrice = txtProductPrice;
    this.txtProductRegularPrice = txtProductRegularPrice;
    this.txtProductTitle = txtProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_product_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitProductResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_plp_add_to_cart;
      AddToCartButton btnPlpAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnPlpAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_view_all_item_offers;
      AppCompatButton btnViewAllItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllItemOffers == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ic_add_to_list;
      AppCompatImageButton icAddToList = ViewBindings.findChildViewById(rootView, id);
      if (icAddToList == null) {
        break missingId;
      }

      id = R.id.img_product_result;
      ImageView imgProductResult = ViewBindings.findChildViewById(rootView, id);
      if (imgProductResult == null) {
        break missingId;
      }

      id = R.id.include_bmsm;
      View includeBmsm = ViewBindings.findChildViewById(rootView, id);
      if (includeBmsm == null) {
        break missingId;
      }
      BtnPlpBmsmBinding binding_includeBmsm = BtnPlpBmsmBinding.bind(includeBmsm);

      id = R.id.include_coupon_clip_button;
      View includeCouponClipButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponClipButton == null) {
        break missingId;
      }
      BtnPlpCouponBinding binding_includeCouponClipButton = BtnPlpCouponBinding.bind(includeCouponClipButton);

      id = R.id.include_coupon_clipped;
      View includeCouponClipped = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponClipped == null) {
        break missingId;
      }
      BtnPlpCouponClippedBinding binding_includeCouponClipped = BtnPlpCouponClippedBinding.bind(includeCouponClipped);

      id = R.id.tag_new;
      NewTag tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tag_sale;
      SaleTag tagSale = ViewBindings.findChildViewById(rootView, id);
      if (tagSale == null) {
        break missingId;
      }

      id = R.id.tag_sponsored;
      SponsoredTag tagSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tagSponsored == null) {
        break missingId;
      }

      id = R.id.tv_plp_offer_details;
      AppCompatTextView tvPlpOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpOfferDetails == null) {
        break missingId;
      }

      id = R.id.txt_coupon_title;
      TextView txtCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_details;
      TextView txtProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetails == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_regular_price;
      TextView txtProductRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRegularPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      return new ItemPortraitProductResultBinding((ConstraintLayout) rootView, btnPlpAddToCart, btnViewAllItemOffers, containerLayout, icAddToList, imgProductResult, binding_includeBmsm, binding_includeCouponClipButton, binding_includeCouponClipped, tagNew, tagSale, tagSponsored, tvPlpOfferDetails, txtCouponTitle, txtProductDetails, txtProductPrice, txtProductRegularPrice, txtProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
