package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_cart.xml' for binding generation
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton btnApplyPromo;

  @NonNull
  public final MaterialButton btnCancelOrder;

  @NonNull
  public final MaterialButton btnStartShopping;

  @NonNull
  public final RecyclerView cartRecyclerview;

  @NonNull
  public final CartOrderMinimumBinding includeCartBottomLayout;

  @NonNull
  public final PdpSponsoredSuggestionsCardBinding includeSponsoredProducts;

  @NonNull
  public final CartPaymentSectionBinding includeTotals;

  @NonNull
  public final ConstraintLayout layoutActiveOrder;

  @NonNull
  public final ConstraintLayout layoutEmptyCart;

  @NonNull
  public final ConstraintLayout layoutFilledCart;

  @NonNull
  public final RelativeLayout serviceOptionsRl;

  @NonNull
  public final TextView tvGoToShop;

  @NonNull
  public final TextView tvHaveCode;

  @NonNull
  public final TextView tvSnapApplied;

  private FragmentCartBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton btnApplyPromo, @NonNull MaterialButton btnCancelOrder, @NonNull MaterialButton btnStartShopping, @NonNull RecyclerView cartRecyclerview, @NonNull CartOrderMinimumBinding includeCartBottomLayout, @NonNull PdpSponsoredSuggestionsCardBinding includeSponsoredProducts, @NonNull CartPaymentSectionBinding includeTotals, @NonNull ConstraintLayout layoutActiveOrder, @NonNull ConstraintLayout layoutEmptyCart, @NonNull ConstraintLayout layoutFilledCart, @NonNull RelativeLayout serviceOptionsRl, @NonNull TextView tvGoToShop, @NonNull TextView tvHaveCode, @NonNull TextView tvSnapApplied) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.btnCancelOrder = btnCancelOrder;
    this.btnStartShopping = btnStartShopping;
    this.cartRecyclerview = cartRecyclerview;
    this.includeCartBottomLayout = includeCartBottomLayout;
    this.includeSponsoredProducts = includeSponsoredProducts;
    this.includeTotals = includeTotals;
    this.layoutActiveOrder = layoutActiveOrder;
    this.layoutEmptyCart = layoutEmptyCart;
    this.layoutFilledCart = layoutFilledCart;
    this.serviceOptionsRl = serviceOptionsRl;
    this.tvGoToShop = tvGoToShop;
    this.tvHaveCode = tvHaveCode;
    this.tvSnapApplied = tvSnapApplied;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_apply_promo;
      MaterialButton btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      MaterialButton btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_start_shopping;
      MaterialButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.cart_recyclerview;
      RecyclerView cartRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerview == null) {
        break missingId;
      }

      id = R.id.include_cart_bottom_layout;
      View includeCartBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCartBottomLayout == null) {
        break missingId;
      }
      CartOrderMinimumBinding binding_includeCartBottomLayout = CartOrderMinimumBinding.bind(includeCartBottomLayout);

      id = R.id.include_sponsored_products;
      View includeSponsoredProducts = ViewBindings.findChildViewById(rootView, id);
      if (includeSponsoredProducts == null) {
        break missingId;
      }
      PdpSponsoredSuggestionsCardBinding binding_includeSponsoredProducts = PdpSponsoredSuggestionsCardBinding.bind(includeSponsoredProducts);

      id = R.id.include_totals;
      View includeTotals = ViewBindings.findChildViewById(rootView, id);
      if (includeTotals == null) {
        break missingId;
      }
      CartPaymentSectionBinding binding_includeTotals = CartPaymentSectionBinding.bind(includeTotals);

      id = R.id.layout_active_order;
      ConstraintLayout layoutActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveOrder == null) {
        break missingId;
      }

      id = R.id.layout_empty_cart;
      ConstraintLayout layoutEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCart == null) {
        break missingId;
      }

      id = R.id.layout_filled_cart;
      ConstraintLayout layoutFilledCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledCart == null) {
        break missingId;
      }

      id = R.id.service_options_rl;
      RelativeLayout serviceOptionsRl = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionsRl == null) {
        break missingId;
      }

      id = R.id.tv_go_to_shop;
      TextView tvGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToShop == null) {
        break missingId;
      }

      id = R.id.tv_have_code;
      TextView tvHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCode == null) {
        break missingId;
      }

      id = R.id.tv_snap_applied;
      TextView tvSnapApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapApplied == null) {
        break missingId;
      }

      return new FragmentCartBinding((MotionLayout) rootView, btnApplyPromo, btnCancelOrder, btnStartShopping, cartRecyclerview, binding_includeCartBottomLayout, binding_includeSponsoredProducts, binding_includeTotals, layoutActiveOrder, layoutEmptyCart, layoutFilledCart, serviceOptionsRl, tvGoToShop, tvHaveCode, tvSnapApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
