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

/**
 * Represents 'layout_ferry_service.xml' for binding generation
 */
public final class LayoutFerryServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFerryService;

  @NonNull
  public final TextView tvFerryPickupMessage;

  @NonNull
  public final MaterialButton btnChangeToPickup;

  private LayoutFerryServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFerryService,
      @NonNull TextView tvFerryPickupMessage,
      @NonNull MaterialButton btnChangeToPickup) {
    this.rootView = rootView;
    this.layoutFerryService = layoutFerryService;
    this.tvFerryPickupMessage = tvFerryPickupMessage;
    this.btnChangeToPickup = btnChangeToPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFerryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFerryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ferry_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFerryServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_ferry_service;
      LinearLayout layoutFerryService = ViewBindings.findChildViewById(rootView, id);
      if (layoutFerryService == null) {
        break missingId;
      }

      id = R.id.tv_ferry_pickup_message;
      TextView tvFerryPickupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFerryPickupMessage == null) {
        break missingId;
      }

      id = R.id.btn_change_to_pickup;
      MaterialButton btnChangeToPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToPickup == null) {
        break missingId;
      }

      return new LayoutFerryServiceBinding((LinearLayout) rootView, layoutFerryService, tvFerryPickupMessage, btnChangeToPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
