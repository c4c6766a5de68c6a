package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_cart.xml' for binding generation
 */
public final class FragmentDeliCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarBinding containerProgressBar;

  @NonNull
  public final NestedScrollView scrollViewSection;

  @NonNull
  public final ConstraintLayout layoutDeliCartContent;

  @NonNull
  public final LayoutDeliPickUpInfoBoxBinding containerDeliPickUpInfoBox;

  @NonNull
  public final TextView tvDeliEmptyBasket;

  @NonNull
  public final TextView tvDeliCartListCount;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final Group groupDeliPickUpInfoBox;

  @NonNull
  public final Group groupDeliEmptyBasketInfoBox;

  @NonNull
  public final Group groupDeliCartListSection;

  @NonNull
  public final CardDeliCartTotalPriceSectionBinding deliCartTotalPriceSectionHolder;

  private FragmentDeliCartBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarBinding containerProgressBar,
      @NonNull NestedScrollView scrollViewSection,
      @NonNull ConstraintLayout layoutDeliCartContent,
      @NonNull LayoutDeliPickUpInfoBoxBinding containerDeliPickUpInfoBox,
      @NonNull TextView tvDeliEmptyBasket,
      @NonNull TextView tvDeliCartListCount,
      @NonNull RecyclerView rvCart,
      @NonNull Group groupDeliPickUpInfoBox,
      @NonNull Group groupDeliEmptyBasketInfoBox,
      @NonNull Group groupDeliCartListSection,
      @NonNull CardDeliCartTotalPriceSectionBinding deliCartTotalPriceSectionHolder) {
    this.rootView = rootView;
    this.containerProgressBar = containerProgressBar;
    this.scrollViewSection = scrollViewSection;
    this.layoutDeliCartContent = layoutDeliCartContent;
    this.containerDeliPickUpInfoBox = containerDeliPickUpInfoBox;
    this.tvDeliEmptyBasket = tvDeliEmptyBasket;
    this.tvDeliCartListCount = tvDeliCartListCount;
    this.rvCart = rvCart;
    this.groupDeliPickUpInfoBox = groupDeliPickUpInfoBox;
    this.groupDeliEmptyBasketInfoBox = groupDeliEmptyBasketInfoBox;
    this.groupDeliCartListSection = groupDeliCartListSection;
    this.deliCartTotalPriceSectionHolder = deliCartTotalPriceSectionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container_progress_bar;
      View containerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_containerProgressBar = ProgressBarBinding.bind(containerProgressBar);

      id = R.id.scroll_view_section;
      NestedScrollView scrollViewSection = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSection == null) {
        break missingId;
      }

      id = R.id.layout_deli_cart_content;
      ConstraintLayout layoutDeliCartContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliCartContent == null) {
        break missingId;
      }

      id = R.id.container_deli_pick_up_info_box;
      View containerDeliPickUpInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliPickUpInfoBox == null) {
        break missingId;
      }
      LayoutDeliPickUpInfoBoxBinding binding_containerDeliPickUpInfoBox = LayoutDeliPickUpInfoBoxBinding.bind(containerDeliPickUpInfoBox);

      id = R.id.tv_deli_empty_basket;
      TextView tvDeliEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliEmptyBasket == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_list_count;
      TextView tvDeliCartListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartListCount == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.group_deli_pick_up_info_box;
      Group groupDeliPickUpInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliPickUpInfoBox == null) {
        break missingId;
      }

      id = R.id.group_deli_empty_basket_info_box;
      Group groupDeliEmptyBasketInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliEmptyBasketInfoBox == null) {
        break missingId;
      }

      id = R.id.group_deli_cart_list_section;
      Group groupDeliCartListSection = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliCartListSection == null) {
        break missingId;
      }

      id = R.id.deli_cart_total_price_section_holder;
      View deliCartTotalPriceSectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (deliCartTotalPriceSectionHolder == null) {
        break missingId;
      }
      CardDeliCartTotalPriceSectionBinding binding_deliCartTotalPriceSectionHolder = CardDeliCartTotalPriceSectionBinding.bind(deliCartTotalPriceSectionHolder);

      return new FragmentDeliCartBinding((LinearLayout) rootView, binding_containerProgressBar, scrollViewSection, layoutDeliCartContent, binding_containerDeliPickUpInfoBox, tvDeliEmptyBasket, tvDeliCartListCount, rvCart, groupDeliPickUpInfoBox, groupDeliEmptyBasketInfoBox, groupDeliCartListSection, binding_deliCartTotalPriceSectionHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
