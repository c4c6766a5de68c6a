package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_update_order.xml' for binding generation
 */
public final class FragmentDeliUpdateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeliUpdateOrderItemlist;

  @NonNull
  public final MaterialButton btnDeliUpdateOrderAddItems;

  private FragmentDeliUpdateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeliUpdateOrderItemlist,
      @NonNull MaterialButton btnDeliUpdateOrderAddItems) {
    this.rootView = rootView;
    this.rvDeliUpdateOrderItemlist = rvDeliUpdateOrderItemlist;
    this.btnDeliUpdateOrderAddItems = btnDeliUpdateOrderAddItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_update_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliUpdateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_deli_update_order_itemlist;
      RecyclerView rvDeliUpdateOrderItemlist = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliUpdateOrderItemlist == null) {
        break missingId;
      }

      id = R.id.btn_deli_update_order_add_items;
      MaterialButton btnDeliUpdateOrderAddItems = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliUpdateOrderAddItems == null) {
        break missingId;
      }

      return new FragmentDeliUpdateOrderBinding((LinearLayout) rootView, rvDeliUpdateOrderItemlist, btnDeliUpdateOrderAddItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
