package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.customviews.ContextualModuleWidget;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'content_home.xml', the scrolling content of the home screen.
 */
public final class ContentHomeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final ConstraintLayout clHomeContent;
  @NonNull public final ConstraintLayout clBanner;
  @NonNull public final ContextualModuleWidget contextualModuleWidget;
  @NonNull public final HomeHeroBannerBinding includeHeroBanner;
  @NonNull public final RecyclerView rvCmsLargeTile;
  @NonNull public final RecyclerView rvCmsSimpleTile;
  @NonNull public final HomeCouponCarouselBannerBinding couponCarouselBanner;
  @NonNull public final HomeSponsoredProductsBinding includeSponsoredProducts;
  @NonNull public final HomeRewardLegacyBinding includeRewardLegacy;
  @NonNull public final HomeRewardAuthenticatedBinding includeRewardAuthenticated;
  @NonNull public final HomePastPurchaseCarouselBinding includePastPurchaseCarousel;
  @NonNull public final HomeWeeklyAdBinding includeWeeklyAd;
  @NonNull public final HomeShopAndEarnBinding includeShopAndEarn;
  @NonNull public final HomeShopAndEarnBannerBinding shopAndEarnBanner;
  @NonNull public final TextView tvInStoreServices;
  @NonNull public final HomeDoaBinding includeDoa;
  @NonNull public final HomeInStoreSelfCheckoutBinding includeInStoreSelfCheckout;
  @NonNull public final HomeLeaderboardBinding includeLeaderboard;

  private ContentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout clHomeContent, @NonNull ConstraintLayout clBanner, @NonNull ContextualModuleWidget contextualModuleWidget, @NonNull HomeHeroBannerBinding includeHeroBanner, @NonNull RecyclerView rvCmsLargeTile, @NonNull RecyclerView rvCmsSimpleTile, @NonNull HomeCouponCarouselBannerBinding couponCarouselBanner, @NonNull HomeSponsoredProductsBinding includeSponsoredProducts, @NonNull HomeRewardLegacyBinding includeRewardLegacy, @NonNull HomeRewardAuthenticatedBinding includeRewardAuthenticated, @NonNull HomePastPurchaseCarouselBinding includePastPurchaseCarousel, @NonNull HomeWeeklyAdBinding includeWeeklyAd, @NonNull HomeShopAndEarnBinding includeShopAndEarn, @NonNull HomeShopAndEarnBannerBinding shopAndEarnBanner, @NonNull TextView tvInStoreServices, @NonNull HomeDoaBinding includeDoa, @NonNull HomeInStoreSelfCheckoutBinding includeInStoreSelfCheckout, @NonNull HomeLeaderboardBinding includeLeaderboard) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.clHomeContent = clHomeContent;
    this.clBanner = clBanner;
    this.contextualModuleWidget = contextualModuleWidget;
    this.includeHeroBanner = includeHeroBanner;
    this.rvCmsLargeTile = rvCmsLargeTile;
    this.rvCmsSimpleTile = rvCmsSimpleTile;
    this.couponCarouselBanner = couponCarouselBanner;
    this.includeSponsoredProducts = includeSponsoredProducts;
    this.includeRewardLegacy = includeRewardLegacy;
    this.includeRewardAuthenticated = includeRewardAuthenticated;
    this.includePastPurchaseCarousel = includePastPurchaseCarousel;
    this.includeWeeklyAd = includeWeeklyAd;
    this.includeShopAndEarn = includeShopAndEarn;
    this.shopAndEarnBanner = shopAndEarnBanner;
    this.tvInStoreServices = tvInStoreServices;
    this.includeDoa = includeDoa;
    this.includeInStoreSelfCheckout = includeInStoreSelfCheckout;
    this.includeLeaderboard = includeLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.cl_home_content;
      ConstraintLayout clHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeContent == null) {
        break missingId;
      }
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }
      id = R.id.contextual_module_widget;
      ContextualModuleWidget contextualModuleWidget = ViewBindings.findChildViewById(rootView, id);
      if (contextualModuleWidget == null) {
        break missingId;
      }
      id = R.id.include_hero_banner;
      View includeHeroBannerView = ViewBindings.findChildViewById(rootView, id);
      if (includeHeroBannerView == null) {
        break missingId;
      }
      HomeHeroBannerBinding includeHeroBanner = HomeHeroBannerBinding.bind(includeHeroBannerView);
      id = R.id.rv_cms_large_tile;
      RecyclerView rvCmsLargeTile = ViewBindings.findChildViewById(rootView, id);
      if (rvCmsLargeTile == null) {
        break missingId;
      }
      id = R.id.rv_cms_simple_tile;
      RecyclerView rvCmsSimpleTile = ViewBindings.findChildViewById(rootView, id);
      if (rvCmsSimpleTile == null) {
        break missingId;
      }
      id = R.id.coupon_carousel_banner;
      View couponCarouselBannerView = ViewBindings.findChildViewById(rootView, id);
      if (couponCarouselBannerView == null) {
        break missingId;
      }
      HomeCouponCarouselBannerBinding couponCarouselBanner = HomeCouponCarouselBannerBinding.bind(couponCarouselBannerView);
      id = R.id.include_sponsored_products;
      View includeSponsoredProductsView = ViewBindings.findChildViewById(rootView, id);
      if (includeSponsoredProductsView == null) {
        break missingId;
      }
      HomeSponsoredProductsBinding includeSponsoredProducts = HomeSponsoredProductsBinding.bind(includeSponsoredProductsView);
      id = R.id.include_reward_legacy;
      View includeRewardLegacyView = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardLegacyView == null) {
        break missingId;
      }
      HomeRewardLegacyBinding includeRewardLegacy = HomeRewardLegacyBinding.bind(includeRewardLegacyView);
      id = R.id.include_reward_authenticated;
      View includeRewardAuthenticatedView = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardAuthenticatedView == null) {
        break missingId;
      }
      HomeRewardAuthenticatedBinding includeRewardAuthenticated = HomeRewardAuthenticatedBinding.bind(includeRewardAuthenticatedView);
      id = R.id.include_past_purchase_carousel;
      View includePastPurchaseCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (includePastPurchaseCarouselView == null) {
        break missingId;
      }
      HomePastPurchaseCarouselBinding includePastPurchaseCarousel = HomePastPurchaseCarouselBinding.bind(includePastPurchaseCarouselView);
      id = R.id.include_weekly_ad;
      View includeWeeklyAdView = ViewBindings.findChildViewById(rootView, id);
      if (includeWeeklyAdView == null) {
        break missingId;
      }
      HomeWeeklyAdBinding includeWeeklyAd = HomeWeeklyAdBinding.bind(includeWeeklyAdView);
      id = R.id.include_shop_and_earn;
      View includeShopAndEarnView = ViewBindings.findChildViewById(rootView, id);
      if (includeShopAndEarnView == null) {
        break missingId;
      }
      HomeShopAndEarnBinding includeShopAndEarn = HomeShopAndEarnBinding.bind(includeShopAndEarnView);
      id = R.id.shop_and_earn_banner;
      View shopAndEarnBannerView = ViewBindings.findChildViewById(rootView, id);
      if (shopAndEarnBannerView == null) {
        break missingId;
      }
      HomeShopAndEarnBannerBinding shopAndEarnBanner = HomeShopAndEarnBannerBinding.bind(shopAndEarnBannerView);
      id = R.id.tv_in_store_services;
      TextView tvInStoreServices = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreServices == null) {
        break missingId;
      }
      id = R.id.include_doa;
      View includeDoaView = ViewBindings.findChildViewById(rootView, id);
      if (includeDoaView == null) {
        break missingId;
      }
      HomeDoaBinding includeDoa = HomeDoaBinding.bind(includeDoaView);
      id = R.id.include_in_store_self_checkout;
      View includeInStoreSelfCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (includeInStoreSelfCheckoutView == null) {
        break missingId;
      }
      HomeInStoreSelfCheckoutBinding includeInStoreSelfCheckout = HomeInStoreSelfCheckoutBinding.bind(includeInStoreSelfCheckoutView);
      id = R.id.include_leaderboard;
      View includeLeaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (includeLeaderboardView == null) {
        break missingId;
      }
      HomeLeaderboardBinding includeLeaderboard = HomeLeaderboardBinding.bind(includeLeaderboardView);
      return new ContentHomeBinding((ConstraintLayout) rootView, scrollView, clHomeContent, clBanner, contextualModuleWidget, includeHeroBanner, rvCmsLargeTile, rvCmsSimpleTile, couponCarouselBanner, includeSponsoredProducts, includeRewardLegacy, includeRewardAuthenticated, includePastPurchaseCarousel, includeWeeklyAd, includeShopAndEarn, shopAndEarnBanner, tvInStoreServices, includeDoa, includeInStoreSelfCheckout, includeLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
