package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'onboarding_find_store_created_account.xml': location permission step after creating an account
 */
public final class OnboardingFindStoreCreatedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingLocatorRegistration;

  @NonNull
  public final TextView tvLocationPermissionTitle;

  @NonNull
  public final MaterialButton btnLocationPermissionShowStores;

  @NonNull
  public final MaterialButton btnLocationPermissionEnterZip;

  @NonNull
  public final MaterialButton btnLocationPermissionDone;

  private OnboardingFindStoreCreatedAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout onboardingLocatorRegistration, @NonNull TextView tvLocationPermissionTitle, @NonNull MaterialButton btnLocationPermissionShowStores, @NonNull MaterialButton btnLocationPermissionEnterZip, @NonNull MaterialButton btnLocationPermissionDone) {
    this.rootView = rootView;
    this.onboardingLocatorRegistration = onboardingLocatorRegistration;
    this.tvLocationPermissionTitle = tvLocationPermissionTitle;
    this.btnLocationPermissionShowStores = btnLocationPermissionShowStores;
    this.btnLocationPermissionEnterZip = btnLocationPermissionEnterZip;
    this.btnLocationPermissionDone = btnLocationPermissionDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFindStoreCreatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFindStoreCreatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_find_store_created_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFindStoreCreatedAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout onboardingLocatorRegistration = (ConstraintLayout) rootView;

      id = R.id.tv_location_permission_title;
      TextView tvLocationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionTitle == null) {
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

      id = R.id.btn_location_permission_done;
      MaterialButton btnLocationPermissionDone = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermissionDone == null) {
        break missingId;
      }

      return new OnboardingFindStoreCreatedAccountBinding((ConstraintLayout) rootView, onboardingLocatorRegistration, tvLocationPermissionTitle, btnLocationPermissionShowStores, btnLocationPermissionEnterZip, btnLocationPermissionDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
