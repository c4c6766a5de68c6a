package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_product_detail.xml': the product page: info card, cards below it and the sticky add-to-cart bar.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PdpAddToListBinding addToList;

  @NonNull
  public final ToolbarBasicBinding appToolbar;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final BottomStickyPdpBinding includeBottomStickyPdp;

  @NonNull
  public final CardProductDetailInfoBinding layoutProductDetailInfo;

  @NonNull
  public final PdpNutritionCardBinding pdpNutritionCard;

  @NonNull
  public final PdpQuickFactsCardBinding pdpQuickFactsCard;

  @NonNull
  public final PdpShip2meAboutBinding pdpShip2meAbout;

  @NonNull
  public final PdpSponsoredSuggestionsCardBinding pdpSponsoredSuggestionsCard;

  @NonNull
  public final ProductSubstitutionCardBinding pdpSubstitution;

  @NonNull
  public final ProductPushPageLinkCardBinding pushPageLinkDetail;

  @NonNull
  public final PdpRecommendedProductAdBinding recommendedProductAd;

  @NonNull
  public final ProductPushPageLinkCardBinding reviewsCard;

  @NonNull
  public final ProgressBarBinding searchProgressBar;

  public FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull PdpAddToListBinding addToList, @NonNull ToolbarBasicBinding appToolbar, @NonNull RecyclerView couponRecycler, @NonNull BottomStickyPdpBinding includeBottomStickyPdp, @NonNull CardProductDetailInfoBinding layoutProductDetailInfo, @NonNull PdpNutritionCardBinding pdpNutritionCard, @NonNull PdpQuickFactsCardBinding pdpQuickFactsCard, @NonNull PdpShip2meAboutBinding pdpShip2meAbout, @NonNull PdpSponsoredSuggestionsCardBinding pdpSponsoredSuggestionsCard, @NonNull ProductSubstitutionCardBinding pdpSubstitution, @NonNull ProductPushPageLinkCardBinding pushPageLinkDetail, @NonNull PdpRecommendedProductAdBinding recommendedProductAd, @NonNull ProductPushPageLinkCardBinding reviewsCard, @NonNull ProgressBarBinding searchProgressBar) {
    this.rootView = rootView;
    this.addToList = addToList;
    this.appToolbar = appToolbar;
    this.couponRecycler = couponRecycler;
    this.includeBottomStickyPdp = includeBottomStickyPdp;
    this.layoutProductDetailInfo = layoutProductDetailInfo;
    this.pdpNutritionCard = pdpNutritionCard;
    this.pdpQuickFactsCard = pdpQuickFactsCard;
    this.pdpShip2meAbout = pdpShip2meAbout;
    this.pdpSponsoredSuggestionsCard = pdpSponsoredSuggestionsCard;
    this.pdpSubstitution = pdpSubstitution;
    this.pushPageLinkDetail = pushPageLinkDetail;
    this.recommendedProductAd = recommendedProductAd;
    this.reviewsCard = reviewsCard;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_to_list;
      View addToList = ViewBindings.findChildViewById(rootView, id);
      if (addToList == null) {
        break missingId;
      }
      PdpAddToListBinding binding_addToList = PdpAddToListBinding.bind(addToList);

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_appToolbar = ToolbarBasicBinding.bind(appToolbar);

      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.include_bottom_sticky_pdp;
      View includeBottomStickyPdp = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomStickyPdp == null) {
        break missingId;
      }
      BottomStickyPdpBinding binding_includeBottomStickyPdp = BottomStickyPdpBinding.bind(includeBottomStickyPdp);

      id = R.id.layout_product_detail_info;
      View layoutProductDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetailInfo == null) {
        break missingId;
      }
      CardProductDetailInfoBinding binding_layoutProductDetailInfo = CardProductDetailInfoBinding.bind(layoutProductDetailInfo);

      id = R.id.pdp_nutrition_card;
      View pdpNutritionCard = ViewBindings.findChildViewById(rootView, id);
      if (pdpNutritionCard == null) {
        break missingId;
      }
      PdpNutritionCardBinding binding_pdpNutritionCard = PdpNutritionCardBinding.bind(pdpNutritionCard);

      id = R.id.pdp_quick_facts_card;
      View pdpQuickFactsCard = ViewBindings.findChildViewById(rootView, id);
      if (pdpQuickFactsCard == null) {
        break missingId;
      }
      PdpQuickFactsCardBinding binding_pdpQuickFactsCard = PdpQuickFactsCardBinding.bind(pdpQuickFactsCard);

      id = R.id.pdp_ship2me_about;
      View pdpShip2meAbout = ViewBindings.findChildViewById(rootView, id);
      if (pdpShip2meAbout == null) {
        break missingId;
      }
      PdpShip2meAboutBinding binding_pdpShip2meAbout = PdpShip2meAboutBinding.bind(pdpShip2meAbout);

      id = R.id.pdp_sponsored_suggestions_card;
      View pdpSponsoredSuggestionsCard = ViewBindings.findChildViewById(rootView, id);
      if (pdpSponsoredSuggestionsCard == null) {
        break missingId;
      }
      PdpSponsoredSuggestionsCardBinding binding_pdpSponsoredSuggestionsCard = PdpSponsoredSuggestionsCardBinding.bind(pdpSponsoredSuggestionsCard);

      id = R.id.pdp_substitution;
      View pdpSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (pdpSubstitution == null) {
        break missingId;
      }
      ProductSubstitutionCardBinding binding_pdpSubstitution = ProductSubstitutionCardBinding.bind(pdpSubstitution);

      id = R.id.push_page_link_detail;
      View pushPageLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (pushPageLinkDetail == null) {
        break missingId;
      }
      ProductPushPageLinkCardBinding binding_pushPageLinkDetail = ProductPushPageLinkCardBinding.bind(pushPageLinkDetail);

      id = R.id.recommended_product_ad;
      View recommendedProductAd = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductAd == null) {
        break missingId;
      }
      PdpRecommendedProductAdBinding binding_recommendedProductAd = PdpRecommendedProductAdBinding.bind(recommendedProductAd);

      id = R.id.reviews_card;
      View reviewsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCard == null) {
        break missingId;
      }
      ProductPushPageLinkCardBinding binding_reviewsCard = ProductPushPageLinkCardBinding.bind(reviewsCard);

      id = R.id.search_progress_bar;
      View searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_searchProgressBar = ProgressBarBinding.bind(searchProgressBar);

      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, binding_addToList, binding_appToolbar, couponRecycler, binding_includeBottomStickyPdp, binding_layoutProductDetailInfo, binding_pdpNutritionCard, binding_pdpQuickFactsCard, binding_pdpShip2meAbout, binding_pdpSponsoredSuggestionsCard, binding_pdpSubstitution, binding_pushPageLinkDetail, binding_recommendedProductAd, binding_reviewsCard, binding_searchProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
