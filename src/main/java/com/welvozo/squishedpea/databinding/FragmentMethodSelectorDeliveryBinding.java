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

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.timeslot.TimeSlotView;

/**
 * Represents 'fragment_method_selector_delivery.xml' for binding generation
 */
public final class FragmentMethodSelectorDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutSelectDeliveryLocation;

  @NonNull
  public final LinearLayout layoutDeliveryAddress;

  @NonNull
  public final TextView tvDeliverToAddress;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final TimeSlotView timeSlotView;

  private FragmentMethodSelectorDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutSelectDeliveryLocation,
      @NonNull LinearLayout layoutDeliveryAddress,
      @NonNull TextView tvDeliverToAddress,
      @NonNull MaterialButton btnChange,
      @NonNull TimeSlotView timeSlotView) {
    this.rootView = rootView;
    this.layoutSelectDeliveryLocation = layoutSelectDeliveryLocation;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.tvDeliverToAddress = tvDeliverToAddress;
    this.btnChange = btnChange;
    this.timeSlotView = timeSlotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethodSelectorDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethodSelectorDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_method_selector_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethodSelectorDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_select_delivery_location;
      TextView layoutSelectDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.layout_delivery_address;
      LinearLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_address;
      TextView tvDeliverToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToAddress == null) {
        break missingId;
      }

      id = R.id.btn_change;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.time_slot_view;
      TimeSlotView timeSlotView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotView == null) {
        break missingId;
      }

      return new FragmentMethodSelectorDeliveryBinding((LinearLayout) rootView, layoutSelectDeliveryLocation, layoutDeliveryAddress, tvDeliverToAddress, btnChange, timeSlotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
