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
 * Represents 'layout_deli_pick_up_info_box.xml' for binding generation
 */
public final class LayoutDeliPickUpInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliPickUpLocation;

  @NonNull
  public final TextView deliPickUpTime;

  @NonNull
  public final TextView btnDeliChangePickUpTime;

  private LayoutDeliPickUpInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliPickUpLocation,
      @NonNull TextView deliPickUpTime,
      @NonNull TextView btnDeliChangePickUpTime) {
    this.rootView = rootView;
    this.deliPickUpLocation = deliPickUpLocation;
    this.deliPickUpTime = deliPickUpTime;
    this.btnDeliChangePickUpTime = btnDeliChangePickUpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliPickUpInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliPickUpInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deli_pick_up_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliPickUpInfoBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.deli_pick_up_location;
      TextView deliPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (deliPickUpLocation == null) {
        break missingId;
      }

      id = R.id.deli_pick_up_time;
      TextView deliPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (deliPickUpTime == null) {
        break missingId;
      }

      id = R.id.btn_deli_change_pick_up_time;
      TextView btnDeliChangePickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliChangePickUpTime == null) {
        break missingId;
      }

      return new LayoutDeliPickUpInfoBoxBinding((LinearLayout) rootView, deliPickUpLocation, deliPickUpTime, btnDeliChangePickUpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
