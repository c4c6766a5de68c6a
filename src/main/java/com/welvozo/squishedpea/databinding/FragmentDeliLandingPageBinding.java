package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_landing_page.xml' for binding generation
 */
public final class FragmentDeliLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliSearchBarBinding wrapperDeliLandingSearchView;

  @NonNull
  public final TextView txtDeliLandingStoreName;

  @NonNull
  public final TextView txtDeliLandingChangeStore;

  @NonNull
  public final LayoutDeliOrderStatusBinding wrapperDeliLandingOrderStatus;

  @NonNull
  public final TextView txtDeliLandingSpecial;

  @NonNull
  public final TextView txtDeliLandingSpecialViewAll;

  @NonNull
  public final RecyclerView rvDeliLandingSpecialList;

  @NonNull
  public final TextView txtDeliLandingPastOrder;

  @NonNull
  public final TextView txtDeliLandingPastOrderViewAll;

  @NonNull
  public final RecyclerView rvDeliLandingPastOrderList;

  private FragmentDeliLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliSearchBarBinding wrapperDeliLandingSearchView,
      @NonNull TextView txtDeliLandingStoreName,
      @NonNull TextView txtDeliLandingChangeStore,
      @NonNull LayoutDeliOrderStatusBinding wrapperDeliLandingOrderStatus,
      @NonNull TextView txtDeliLandingSpecial,
      @NonNull TextView txtDeliLandingSpecialViewAll,
      @NonNull RecyclerView rvDeliLandingSpecialList,
      @NonNull TextView txtDeliLandingPastOrder,
      @NonNull TextView txtDeliLandingPastOrderViewAll,
      @NonNull RecyclerView rvDeliLandingPastOrderList) {
    this.rootView = rootView;
    this.wrapperDeliLandingSearchView = wrapperDeliLandingSearchView;
    this.txtDeliLandingStoreName = txtDeliLandingStoreName;
    this.txtDeliLandingChangeStore = txtDeliLandingChangeStore;
    this.wrapperDeliLandingOrderStatus = wrapperDeliLandingOrderStatus;
    this.txtDeliLandingSpecial = txtDeliLandingSpecial;
    this.txtDeliLandingSpecialViewAll = txtDeliLandingSpecialViewAll;
    this.rvDeliLandingSpecialList = rvDeliLandingSpecialList;
    this.txtDeliLandingPastOrder = txtDeliLandingPastOrder;
    this.txtDeliLandingPastOrderViewAll = txtDeliLandingPastOrderViewAll;
    this.rvDeliLandingPastOrderList = rvDeliLandingPastOrderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wrapper_deli_landing_search_view;
      View wrapperDeliLandingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliLandingSearchView == null) {
        break missingId;
      }
      DeliSearchBarBinding binding_wrapperDeliLandingSearchView = DeliSearchBarBinding.bind(wrapperDeliLandingSearchView);

      id = R.id.txt_deli_landing_store_name;
      TextView txtDeliLandingStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingStoreName == null) {
        break missingId;
      }

      id = R.id.txt_deli_landing_change_store;
      TextView txtDeliLandingChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingChangeStore == null) {
        break missingId;
      }

      id = R.id.wrapper_deli_landing_order_status;
      View wrapperDeliLandingOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliLandingOrderStatus == null) {
        break missingId;
      }
      LayoutDeliOrderStatusBinding binding_wrapperDeliLandingOrderStatus = LayoutDeliOrderStatusBinding.bind(wrapperDeliLandingOrderStatus);

      id = R.id.txt_deli_landing_special;
      TextView txtDeliLandingSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingSpecial == null) {
        break missingId;
      }

      id = R.id.txt_deli_landing_special_view_all;
      TextView txtDeliLandingSpecialViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingSpecialViewAll == null) {
        break missingId;
      }

      id = R.id.rv_deli_landing_special_list;
      RecyclerView rvDeliLandingSpecialList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliLandingSpecialList == null) {
        break missingId;
      }

      id = R.id.txt_deli_landing_past_order;
      TextView txtDeliLandingPastOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingPastOrder == null) {
        break missingId;
      }

      id = R.id.txt_deli_landing_past_order_view_all;
      TextView txtDeliLandingPastOrderViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliLandingPastOrderViewAll == null) {
        break missingId;
      }

      id = R.id.rv_deli_landing_past_order_list;
      RecyclerView rvDeliLandingPastOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliLandingPastOrderList == null) {
        break missingId;
      }

      return new FragmentDeliLandingPageBinding((ConstraintLayout) rootView, binding_wrapperDeliLandingSearchView, txtDeliLandingStoreName, txtDeliLandingChangeStore, binding_wrapperDeliLandingOrderStatus, txtDeliLandingSpecial, txtDeliLandingSpecialViewAll, rvDeliLandingSpecialList, txtDeliLandingPastOrder, txtDeliLandingPastOrderViewAll, rvDeliLandingPastOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
