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
import com.welvozo.squishedpea.timeslot.TimeSlotView;

/**
 * Represents 'fragment_method_selector_pickup.xml' for binding generation
 */
public final class FragmentMethodSelectorPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutSelectPickupLocation;

  @NonNull
  public final LinearLayout layoutPickupAddress;

  @NonNull
  public final TextView tvStoreAddressName;

  @NonNull
  public final TextView tvStoreAddressLineOne;

  @NonNull
  public final TextView tvStoreAddressLineTwo;

  @NonNull
  public final TimeSlotView timeSlotView;

  private FragmentMethodSelectorPickupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutSelectPickupLocation,
      @NonNull LinearLayout layoutPickupAddress,
      @NonNull TextView tvStoreAddressName,
      @NonNull TextView tvStoreAddressLineOne,
      @NonNull TextView tvStoreAddressLineTwo,
      @NonNull TimeSlotView timeSlotView) {
    this.rootView = rootView;
    this.layoutSelectPickupLocation = layoutSelectPickupLocation;
    this.layoutPickupAddress = layoutPickupAddress;
    this.tvStoreAddressName = tvStoreAddressName;
    this.tvStoreAddressLineOne = tvStoreAddressLineOne;
    this.tvStoreAddressLineTwo = tvStoreAddressLineTwo;
    this.timeSlotView = timeSlotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethodSelectorPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethodSelectorPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_method_selector_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethodSelectorPickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_select_pickup_location;
      TextView layoutSelectPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPickupLocation == null) {
        break missingId;
      }

      id = R.id.layout_pickup_address;
      LinearLayout layoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_address_name;
      TextView tvStoreAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressName == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_one;
      TextView tvStoreAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineOne == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_two;
      TextView tvStoreAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.time_slot_view;
      TimeSlotView timeSlotView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotView == null) {
        break missingId;
      }

      return new FragmentMethodSelectorPickupBinding((LinearLayout) rootView, layoutSelectPickupLocation, layoutPickupAddress, tvStoreAddressName, tvStoreAddressLineOne, tvStoreAddressLineTwo, timeSlotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
