package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodMethodSelection;
import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;

/**
 * Represents 'fragment_shop.xml' for binding generation
 */
public final class FragmentShopBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView badgeCart;
  @NonNull public final ImageView icNavigation;
  @NonNull public final ImageView icSearch;
  @NonNull public final ConstraintLayout layoutShopping;
  @NonNull public final RecyclerView listProductAisles;
  @NonNull public final RecyclerView listShopCollections;
  @NonNull public final PeapodMethodSelection methodSelection;
  @NonNull public final PeapodMethodSelectionBrowsing methodSelectionBrowsing;
  @NonNull public final PeapodSearchBar prismSearchBar;
  @NonNull public final ProgressBar shopAisleProgressbar;
  @NonNull public final TextView tvAisleTitle;
  @NonNull public final TextView tvCollectionsTitle;
  @NonNull public final TextView tvPastPurchases;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeCart,
      @NonNull ImageView icNavigation, @NonNull ImageView icSearch,
      @NonNull ConstraintLayout layoutShopping, @NonNull RecyclerView listProductAisles,
      @NonNull RecyclerView listShopCollections, @NonNull PeapodMethodSelection methodSelection,
      @NonNull PeapodMethodSelectionBrowsing methodSelectionBrowsing,
      @NonNull PeapodSearchBar prismSearchBar, @NonNull ProgressBar shopAisleProgressbar,
      @NonNull TextView tvAisleTitle, @NonNull TextView tvCollectionsTitle,
      @NonNull TextView tvPastPurchases) {
    this.rootView = rootView;
    this.badgeCart = badgeCart;
    this.icNavigation = icNavigation;
    this.icSearch = icSearch;
    this.layoutShopping = layoutShopping;
    this.listProductAisles = listProductAisles;
    this.listShopCollections = listShopCollections;
    this.methodSelection = methodSelection;
    this.methodSelectionBrowsing = methodSelectionBrowsing;
    this.prismSearchBar = prismSearchBar;
    this.shopAisleProgressbar = shopAisleProgressbar;
    this.tvAisleTitle = tvAisleTitle;
    this.tvCollectionsTitle = tvCollectionsTitle;
    this.tvPastPurchases = tvPastPurchases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_cart;
      TextView badgeCart = ViewBindings.findChildViewById(rootView, id);
      if (badgeCart == null) {
        break missingId;
      }
      id = R.id.ic_navigation;
      ImageView icNavigation = ViewBindings.findChildViewById(rootView, id);
      if (icNavigation == null) {
        break missingId;
      }
      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }
      id = R.id.layout_shopping;
      ConstraintLayout layoutShopping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopping == null) {
        break missingId;
      }
      id = R.id.list_product_aisles;
      RecyclerView listProductAisles = ViewBindings.findChildViewById(rootView, id);
      if (listProductAisles == null) {
        break missingId;
      }
      id = R.id.list_shop_collections;
      RecyclerView listShopCollections = ViewBindings.findChildViewById(rootView, id);
      if (listShopCollections == null) {
        break missingId;
      }
      id = R.id.method_selection;
      PeapodMethodSelection methodSelection = ViewBindings.findChildViewById(rootView, id);
      if (methodSelection == null) {
        break missingId;
      }
      id = R.id.method_selection_browsing;
      PeapodMethodSelectionBrowsing methodSelectionBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (methodSelectionBrowsing == null) {
        break missingId;
      }
      id = R.id.prism_search_bar;
      PeapodSearchBar prismSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (prismSearchBar == null) {
        break missingId;
      }
      id = R.id.shop_aisle_progressbar;
      ProgressBar shopAisleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (shopAisleProgressbar == null) {
        break missingId;
      }
      id = R.id.tv_aisle_title;
      TextView tvAisleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAisleTitle == null) {
        break missingId;
      }
      id = R.id.tv_collections_title;
      TextView tvCollectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionsTitle == null) {
        break missingId;
      }
      id = R.id.tv_past_purchases;
      TextView tvPastPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPurchases == null) {
        break missingId;
      }
      return new FragmentShopBinding((ConstraintLayout) rootView, badgeCart, icNavigation, icSearch,
          layoutShopping, listProductAisles, listShopCollections, methodSelection,
          methodSelectionBrowsing, prismSearchBar, shopAisleProgressbar, tvAisleTitle,
          tvCollectionsTitle, tvPastPurchases);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
