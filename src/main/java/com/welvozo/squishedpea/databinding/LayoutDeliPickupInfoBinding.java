package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_deli_pickup_info.xml' for binding generation
 */
public final class LayoutDeliPickupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView changeStore;

  @NonNull
  public final TextView txtDeliOrdersummaryChangestore;

  private LayoutDeliPickupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeAddress,
      @NonNull TextView storeHours,
      @NonNull TextView pickupTime,
      @NonNull TextView changeStore,
      @NonNull TextView txtDeliOrdersummaryChangestore) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeHours = storeHours;
    this.pickupTime = pickupTime;
    this.changeStore = changeStore;
    this.txtDeliOrdersummaryChangestore = txtDeliOrdersummaryChangestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliPickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deli_pickup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliPickupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_hours;
      TextView storeHours = ViewBindings.findChildViewById(rootView, id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.change_store;
      TextView changeStore = ViewBindings.findChildViewById(rootView, id);
      if (changeStore == null) {
        break missingId;
      }

      id = R.id.txt_deli_ordersummary_changestore;
      TextView txtDeliOrdersummaryChangestore = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliOrdersummaryChangestore == null) {
        break missingId;
      }

      return new LayoutDeliPickupInfoBinding((LinearLayout) rootView, storeAddress, storeHours, pickupTime, changeStore, txtDeliOrdersummaryChangestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
