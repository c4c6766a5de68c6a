package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.tags.NewTag;
import com.welvozo.squishedpea.customviews.tags.SaleTag;
import com.welvozo.squishedpea.customviews.tags.SponsoredTag;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'card_product_detail_info.xml': the product info card: images, name, tags, aisle and options.
 */
public final class CardProductDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addToWishListSpectrumGroup;

  @NonNull
  public final TextView bmsmOffers;

  @NonNull
  public final MaterialCardView cardPdpProductInfo;

  @NonNull
  public final ConstraintLayout clPdpLocaterInfo;

  @NonNull
  public final ImageView favoriteFilledBtn;

  @NonNull
  public final ImageView favoriteOutlinedBtn;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final ConstraintLayout layoutProductType;

  @NonNull
  public final TextView letterDetailTitle;

  @NonNull
  public final PdpShip2meShipperBinding pdpShip2meShipper;

  @NonNull
  public final CardProductImageCarouselBinding productCarousel;

  @NonNull
  public final RecyclerView productTypeRecyclerview;

  @NonNull
  public final NewTag tagNew;

  @NonNull
  public final SaleTag tagSale;

  @NonNull
  public final SponsoredTag tagSponsored;

  @NonNull
  public final TextView tvPdpAisle;

  @NonNull
  public final TextView tvSnapEligibility;

  @NonNull
  public final View viewAisleEbtDivider;

  public CardProductDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group addToWishListSpectrumGroup, @NonNull TextView bmsmOffers, @NonNull MaterialCardView cardPdpProductInfo, @NonNull ConstraintLayout clPdpLocaterInfo, @NonNull ImageView favoriteFilledBtn, @NonNull ImageView favoriteOutlinedBtn, @NonNull ImageView imgSale, @NonNull ConstraintLayout layoutProductType, @NonNull TextView letterDetailTitle, @NonNull PdpShip2meShipperBinding pdpShip2meShipper, @NonNull CardProductImageCarouselBinding productCarousel, @NonNull RecyclerView productTypeRecyclerview, @NonNull NewTag tagNew, @NonNull SaleTag tagSale, @NonNull SponsoredTag tagSponsored, @NonNull TextView tvPdpAisle, @NonNull TextView tvSnapEligibility, @NonNull View viewAisleEbtDivider) {
    this.rootView = rootView;
    this.addToWishListSpectrumGroup = addToWishListSpectrumGroup;
    this.bmsmOffers = bmsmOffers;
    this.cardPdpProductInfo = cardPdpProductInfo;
    this.clPdpLocaterInfo = clPdpLocaterInfo;
    this.favoriteFilledBtn = favoriteFilledBtn;
    this.favoriteOutlinedBtn = favoriteOutlinedBtn;
    this.imgSale = imgSale;
    this.layoutProductType = layoutProductType;
    this.letterDetailTitle = letterDetailTitle;
    this.pdpShip2meShipper = pdpShip2meShipper;
    this.productCarousel = productCarousel;
    this.productTypeRecyclerview = productTypeRecyclerview;
    this.tagNew = tagNew;
    this.tagSale = tagSale;
    this.tagSponsored = tagSponsored;
    this.tvPdpAisle = tvPdpAisle;
    this.tvSnapEligibility = tvSnapEligibility;
    this.viewAisleEbtDivider = viewAisleEbtDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_product_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_to_wish_list_spectrum_group;
      Group addToWishListSpectrumGroup = ViewBindings.findChildViewById(rootView, id);
      if (addToWishListSpectrumGroup == null) {
        break missingId;
      }

      id = R.id.bmsm_offers;
      TextView bmsmOffers = ViewBindings.findChildViewById(rootView, id);
      if (bmsmOffers == null) {
        break missingId;
      }

      id = R.id.card_pdp_product_info;
      MaterialCardView cardPdpProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPdpProductInfo == null) {
        break missingId;
      }

      id = R.id.cl_pdp_locater_info;
      ConstraintLayout clPdpLocaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPdpLocaterInfo == null) {
        break missingId;
      }

      id = R.id.favorite_filled_btn;
      ImageView favoriteFilledBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFilledBtn == null) {
        break missingId;
      }

      id = R.id.favorite_outlined_btn;
      ImageView favoriteOutlinedBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOutlinedBtn == null) {
        break missingId;
      }

      id = R.id.img_sale;
      ImageView imgSale = ViewBindings.findChildViewById(rootView, id);
      if (imgSale == null) {
        break missingId;
      }

      id = R.id.layout_product_type;
      ConstraintLayout layoutProductType = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductType == null) {
        break missingId;
      }

      id = R.id.letter_detail_title;
      TextView letterDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (letterDetailTitle == null) {
        break missingId;
      }

      id = R.id.pdp_ship2me_shipper;
      View pdpShip2meShipper = ViewBindings.findChildViewById(rootView, id);
      if (pdpShip2meShipper == null) {
        break missingId;
      }
      PdpShip2meShipperBinding binding_pdpShip2meShipper = PdpShip2meShipperBinding.bind(pdpShip2meShipper);

      id = R.id.product_carousel;
      View productCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productCarousel == null) {
        break missingId;
      }
      CardProductImageCarouselBinding binding_productCarousel = CardProductImageCarouselBinding.bind(productCarousel);

      id = R.id.product_type_recyclerview;
      RecyclerView productTypeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productTypeRecyclerview == null) {
        break missingId;
      }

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

      id = R.id.tv_pdp_aisle;
      TextView tvPdpAisle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpAisle == null) {
        break missingId;
      }

      id = R.id.tv_snap_eligibility;
      TextView tvSnapEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapEligibility == null) {
        break missingId;
      }

      id = R.id.view_aisle_ebt_divider;
      View viewAisleEbtDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAisleEbtDivider == null) {
        break missingId;
      }

      return new CardProductDetailInfoBinding((ConstraintLayout) rootView, addToWishListSpectrumGroup, bmsmOffers, cardPdpProductInfo, clPdpLocaterInfo, favoriteFilledBtn, favoriteOutlinedBtn, imgSale, layoutProductType, letterDetailTitle, binding_pdpShip2meShipper, binding_productCarousel, productTypeRecyclerview, tagNew, tagSale, tagSponsored, tvPdpAisle, tvSnapEligibility, viewAisleEbtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
