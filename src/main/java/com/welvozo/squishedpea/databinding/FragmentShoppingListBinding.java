package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;

/**
 * Binding for 'fragment_shopping_list.xml', the shopping list screen.
 */
public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final ToolbarBasicBinding appBar;
  @NonNull public final PeapodSearchBar searchBar;
  @NonNull public final ConstraintLayout layoutKebabMenu;
  @NonNull public final ImageView imgSort;
  @NonNull public final ImageView imgFilter;
  @NonNull public final ImageView imgSearch;
  @NonNull public final ImageView imgDelete;
  @NonNull public final MaterialButton actionButtonClearAll;
  @NonNull public final TextView tvItemCount;
  @NonNull public final CheckBox cbSelectAllItems;
  @NonNull public final CheckBox cbSelectAllCoupons;
  @NonNull public final NestedScrollView nsShoppingList;
  @NonNull public final ConstraintLayout layoutProduct;
  @NonNull public final LinearLayout llproductActionSheet;
  @NonNull public final TextView tvProduct;
  @NonNull public final TextView tvItemCountProduct;
  @NonNull public final ImageView imgProductArrow;
  @NonNull public final RecyclerView rvProduct;
  @NonNull public final ConstraintLayout layoutProductEmptyState;
  @NonNull public final ConstraintLayout layoutAddAllToCart;
  @NonNull public final MaterialButton btnAddAllToCart;
  @NonNull public final TextView viewCart;
  @NonNull public final View viewDivider;
  @NonNull public final ConstraintLayout layoutCoupons;
  @NonNull public final LinearLayout llCouponActionSheet;
  @NonNull public final TextView tvCoupon;
  @NonNull public final TextView tvItemCountCoupons;
  @NonNull public final ImageView imgCouponArrow;
  @NonNull public final RecyclerView rvCoupon;
  @NonNull public final ConstraintLayout layoutCouponEmptyState;
  @NonNull public final ConstraintLayout layoutWeeklyAds;
  @NonNull public final LinearLayout llWeeklyAdActionSheet;
  @NonNull public final TextView tvWeeklyAd;
  @NonNull public final TextView tvWeeklyAdItemCount;
  @NonNull public final ImageView imgWeeklyAdArrow;
  @NonNull public final RecyclerView rvWeeklyAds;
  @NonNull public final ConstraintLayout layoutWeeklyAdsEmptyState;
  @NonNull public final ConstraintLayout layoutWriteIns;
  @NonNull public final LinearLayout llItemsInCartActionSheet;
  @NonNull public final TextView tvWriteInItemCount;
  @NonNull public final ImageView ivArrowItemsInCart;
  @NonNull public final RecyclerView rvWriteIns;
  @NonNull public final TextView txtWriteInsDescription;
  @NonNull public final ConstraintLayout layoutAddWriteIns;
  @NonNull public final ConstraintLayout layoutAddWrite;
  @NonNull public final ConstraintLayout layoutAddWriteContent;
  @NonNull public final EditText editAddWriteIn;
  @NonNull public final ShoppingListEmptyStateBinding includeEmptyState;
  @NonNull public final BottomsheetShoplistUpdatedBinding includeBottomsheetUpdate;
  @NonNull public final ProgressBar progressbarSl;

  private FragmentShoppingListBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBasicBinding appBar, @NonNull PeapodSearchBar searchBar, @NonNull ConstraintLayout layoutKebabMenu, @NonNull ImageView imgSort, @NonNull ImageView imgFilter, @NonNull ImageView imgSearch, @NonNull ImageView imgDelete, @NonNull MaterialButton actionButtonClearAll, @NonNull TextView tvItemCount, @NonNull CheckBox cbSelectAllItems, @NonNull CheckBox cbSelectAllCoupons, @NonNull NestedScrollView nsShoppingList, @NonNull ConstraintLayout layoutProduct, @NonNull LinearLayout llproductActionSheet, @NonNull TextView tvProduct, @NonNull TextView tvItemCountProduct, @NonNull ImageView imgProductArrow, @NonNull RecyclerView rvProduct, @NonNull ConstraintLayout layoutProductEmptyState, @NonNull ConstraintLayout layoutAddAllToCart, @NonNull MaterialButton btnAddAllToCart, @NonNull TextView viewCart, @NonNull View viewDivider, @NonNull ConstraintLayout layoutCoupons, @NonNull LinearLayout llCouponActionSheet, @NonNull TextView tvCoupon, @NonNull TextView tvItemCountCoupons, @NonNull ImageView imgCouponArrow, @NonNull RecyclerView rvCoupon, @NonNull ConstraintLayout layoutCouponEmptyState, @NonNull ConstraintLayout layoutWeeklyAds, @NonNull LinearLayout llWeeklyAdActionSheet, @NonNull TextView tvWeeklyAd, @NonNull TextView tvWeeklyAdItemCount, @NonNull ImageView imgWeeklyAdArrow, @NonNull RecyclerView rvWeeklyAds, @NonNull ConstraintLayout layoutWeeklyAdsEmptyState, @NonNull ConstraintLayout layoutWriteIns, @NonNull LinearLayout llItemsInCartActionSheet, @NonNull TextView tvWriteInItemCount, @NonNull ImageView ivArrowItemsInCart, @NonNull RecyclerView rvWriteIns, @NonNull TextView txtWriteInsDescription, @NonNull ConstraintLayout layoutAddWriteIns, @NonNull ConstraintLayout layoutAddWrite, @NonNull ConstraintLayout layoutAddWriteContent, @NonNull EditText editAddWriteIn, @NonNull ShoppingListEmptyStateBinding includeEmptyState, @NonNull BottomsheetShoplistUpdatedBinding includeBottomsheetUpdate, @NonNull ProgressBar progressbarSl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchBar = searchBar;
    this.layoutKebabMenu = layoutKebabMenu;
    this.imgSort = imgSort;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.imgDelete = imgDelete;
    this.actionButtonClearAll = actionButtonClearAll;
    this.tvItemCount = tvItemCount;
    this.cbSelectAllItems = cbSelectAllItems;
    this.cbSelectAllCoupons = cbSelectAllCoupons;
    this.nsShoppingList = nsShoppingList;
    this.layoutProduct = layoutProduct;
    this.llproductActionSheet = llproductActionSheet;
    this.tvProduct = tvProduct;
    this.tvItemCountProduct = tvItemCountProduct;
    this.imgProductArrow = imgProductArrow;
    this.rvProduct = rvProduct;
    this.layoutProductEmptyState = layoutProductEmptyState;
    this.layoutAddAllToCart = layoutAddAllToCart;
    this.btnAddAllToCart = btnAddAllToCart;
    this.viewCart = viewCart;
    this.viewDivider = viewDivider;
    this.layoutCoupons = layoutCoupons;
    this.llCouponActionSheet = llCouponActionSheet;
    this.tvCoupon = tvCoupon;
    this.tvItemCountCoupons = tvItemCountCoupons;
    this.imgCouponArrow = imgCouponArrow;
    this.rvCoupon = rvCoupon;
    this.layoutCouponEmptyState = layoutCouponEmptyState;
    this.layoutWeeklyAds = layoutWeeklyAds;
    this.llWeeklyAdActionSheet = llWeeklyAdActionSheet;
    this.tvWeeklyAd = tvWeeklyAd;
    this.tvWeeklyAdItemCount = tvWeeklyAdItemCount;
    this.imgWeeklyAdArrow = imgWeeklyAdArrow;
    this.rvWeeklyAds = rvWeeklyAds;
    this.layoutWeeklyAdsEmptyState = layoutWeeklyAdsEmptyState;
    this.layoutWriteIns = layoutWriteIns;
    this.llItemsInCartActionSheet = llItemsInCartActionSheet;
    this.tvWriteInItemCount = tvWriteInItemCount;
    this.ivArrowItemsInCart = ivArrowItemsInCart;
    this.rvWriteIns = rvWriteIns;
    this.txtWriteInsDescription = txtWriteInsDescription;
    this.layoutAddWriteIns = layoutAddWriteIns;
    this.layoutAddWrite = layoutAddWrite;
    this.layoutAddWriteContent = layoutAddWriteContent;
    this.editAddWriteIn = editAddWriteIn;
    this.includeEmptyState = includeEmptyState;
    this.includeBottomsheetUpdate = includeBottomsheetUpdate;
    this.progressbarSl = progressbarSl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      ToolbarBasicBinding appBar = ToolbarBasicBinding.bind(appBarView);
      id = R.id.search_bar;
      PeapodSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.layout_kebab_menu;
      ConstraintLayout layoutKebabMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutKebabMenu == null) {
        break missingId;
      }
      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }
      id = R.id.action_button_clear_all;
      MaterialButton actionButtonClearAll = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonClearAll == null) {
        break missingId;
      }
      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }
      id = R.id.cb_select_all_items;
      CheckBox cbSelectAllItems = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAllItems == null) {
        break missingId;
      }
      id = R.id.cb_select_all_coupons;
      CheckBox cbSelectAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAllCoupons == null) {
        break missingId;
      }
      id = R.id.ns_shopping_list;
      NestedScrollView nsShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (nsShoppingList == null) {
        break missingId;
      }
      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }
      id = R.id.llproduct_action_sheet;
      LinearLayout llproductActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (llproductActionSheet == null) {
        break missingId;
      }
      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }
      id = R.id.tv_item_count_product;
      TextView tvItemCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountProduct == null) {
        break missingId;
      }
      id = R.id.img_product_arrow;
      ImageView imgProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgProductArrow == null) {
        break missingId;
      }
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }
      id = R.id.layout_product_empty_state;
      ConstraintLayout layoutProductEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductEmptyState == null) {
        break missingId;
      }
      id = R.id.layout_add_all_to_cart;
      ConstraintLayout layoutAddAllToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAllToCart == null) {
        break missingId;
      }
      id = R.id.btn_add_all_to_cart;
      MaterialButton btnAddAllToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAllToCart == null) {
        break missingId;
      }
      id = R.id.view_cart;
      TextView viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      id = R.id.layout_coupons;
      ConstraintLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }
      id = R.id.ll_coupon_action_sheet;
      LinearLayout llCouponActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (llCouponActionSheet == null) {
        break missingId;
      }
      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }
      id = R.id.tv_item_count_coupons;
      TextView tvItemCountCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountCoupons == null) {
        break missingId;
      }
      id = R.id.img_coupon_arrow;
      ImageView imgCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponArrow == null) {
        break missingId;
      }
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }
      id = R.id.layout_coupon_empty_state;
      ConstraintLayout layoutCouponEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponEmptyState == null) {
        break missingId;
      }
      id = R.id.layout_weekly_ads;
      ConstraintLayout layoutWeeklyAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeeklyAds == null) {
        break missingId;
      }
      id = R.id.ll_weekly_ad_action_sheet;
      LinearLayout llWeeklyAdActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyAdActionSheet == null) {
        break missingId;
      }
      id = R.id.tv_weekly_ad;
      TextView tvWeeklyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyAd == null) {
        break missingId;
      }
      id = R.id.tv_weekly_ad_item_count;
      TextView tvWeeklyAdItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyAdItemCount == null) {
        break missingId;
      }
      id = R.id.img_weekly_ad_arrow;
      ImageView imgWeeklyAdArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgWeeklyAdArrow == null) {
        break missingId;
      }
      id = R.id.rv_weekly_ads;
      RecyclerView rvWeeklyAds = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyAds == null) {
        break missingId;
      }
      id = R.id.layout_weekly_ads_empty_state;
      ConstraintLayout layoutWeeklyAdsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeeklyAdsEmptyState == null) {
        break missingId;
      }
      id = R.id.layout_write_ins;
      ConstraintLayout layoutWriteIns = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteIns == null) {
        break missingId;
      }
      id = R.id.ll_items_in_cart_action_sheet;
      LinearLayout llItemsInCartActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (llItemsInCartActionSheet == null) {
        break missingId;
      }
      id = R.id.tv_write_in_item_count;
      TextView tvWriteInItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteInItemCount == null) {
        break missingId;
      }
      id = R.id.iv_arrow_items_in_cart;
      ImageView ivArrowItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowItemsInCart == null) {
        break missingId;
      }
      id = R.id.rv_write_ins;
      RecyclerView rvWriteIns = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteIns == null) {
        break missingId;
      }
      id = R.id.txt_write_ins_description;
      TextView txtWriteInsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteInsDescription == null) {
        break missingId;
      }
      id = R.id.layout_add_write_ins;
      ConstraintLayout layoutAddWriteIns = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWriteIns == null) {
        break missingId;
      }
      id = R.id.layout_add_write;
      ConstraintLayout layoutAddWrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWrite == null) {
        break missingId;
      }
      id = R.id.layout_add_write_content;
      ConstraintLayout layoutAddWriteContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWriteContent == null) {
        break missingId;
      }
      id = R.id.edit_add_write_in;
      EditText editAddWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (editAddWriteIn == null) {
        break missingId;
      }
      id = R.id.include_empty_state;
      View includeEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyStateView == null) {
        break missingId;
      }
      ShoppingListEmptyStateBinding includeEmptyState = ShoppingListEmptyStateBinding.bind(includeEmptyStateView);
      id = R.id.includeBottomsheetUpdate;
      View includeBottomsheetUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomsheetUpdateView == null) {
        break missingId;
      }
      BottomsheetShoplistUpdatedBinding includeBottomsheetUpdate = BottomsheetShoplistUpdatedBinding.bind(includeBottomsheetUpdateView);
      id = R.id.progressbar_sl;
      ProgressBar progressbarSl = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSl == null) {
        break missingId;
      }
      return new FragmentShoppingListBinding((CoordinatorLayout) rootView, appBar, searchBar, layoutKebabMenu, imgSort, imgFilter, imgSearch, imgDelete, actionButtonClearAll, tvItemCount, cbSelectAllItems, cbSelectAllCoupons, nsShoppingList, layoutProduct, llproductActionSheet, tvProduct, tvItemCountProduct, imgProductArrow, rvProduct, layoutProductEmptyState, layoutAddAllToCart, btnAddAllToCart, viewCart, viewDivider, layoutCoupons, llCouponActionSheet, tvCoupon, tvItemCountCoupons, imgCouponArrow, rvCoupon, layoutCouponEmptyState, layoutWeeklyAds, llWeeklyAdActionSheet, tvWeeklyAd, tvWeeklyAdItemCount, imgWeeklyAdArrow, rvWeeklyAds, layoutWeeklyAdsEmptyState, layoutWriteIns, llItemsInCartActionSheet, tvWriteInItemCount, ivArrowItemsInCart, rvWriteIns, txtWriteInsDescription, layoutAddWriteIns, layoutAddWrite, layoutAddWriteContent, editAddWriteIn, includeEmptyState, includeBottomsheetUpdate, progressbarSl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
