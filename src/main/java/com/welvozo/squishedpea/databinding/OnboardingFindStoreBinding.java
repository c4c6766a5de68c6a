package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'onboarding_find_store.xml': location permission step for a guest
 */
public final class OnboardingFindStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingStoreLocator;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final MaterialButton btnLocationPermissionShowStores;

  @NonNull
  public final MaterialButton btnLocationPermissionEnterZip;

  @NonNull
  public final MaterialButton btnLocationPermissionSkip;

  private OnboardingFindStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout onboardingStoreLocator, @NonNull ImageView imgBackButton, @NonNull MaterialButton btnLocationPermissionShowStores, @NonNull MaterialButton btnLocationPermissionEnterZip, @NonNull MaterialButton btnLocationPermissionSkip) {
    this.rootView = rootView;
    this.onboardingStoreLocator = onboardingStoreLocator;
    this.imgBackButton = imgBackButton;
    this.btnLocationPermissionShowStores = btnLocationPermissionShowStores;
    this.btnLocationPermissionEnterZip = btnLocationPermissionEnterZip;
    this.btnLocationPermissionSkip = btnLocationPermissionSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFindStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_find_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFindStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout onboardingStoreLocator = (ConstraintLayout) rootView;

      id = R.id.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.btn_location_permission_show_stores;
      MaterialButton btnLocationPermissionShowStores = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionShowStores == null) {
        break missingId;
      }

      id = R.id.btn_location_permission_enter_zip;
      MaterialButton btnLocationPermissionEnterZip = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionEnterZip == null) {
        break missingId;
      }

      id = R.id.btn_location_permission_skip;
      MaterialButton btnLocationPermissionSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionSkip == null) {
        break missingId;
      }

      return new OnboardingFindStoreBinding((ConstraintLayout) rootView, onboardingStoreLocator, imgBackButton, btnLocationPermissionShowStores, btnLocationPermissionEnterZip, btnLocationPermissionSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
