package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_registration_enable_biometrics.xml': offer to sign in with biometrics
 */
public final class FragmentRegistrationEnableBiometricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final MaterialButton btnUseBiometric;

  private FragmentRegistrationEnableBiometricsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull MaterialButton btnUseBiometric) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.btnUseBiometric = btnUseBiometric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_enable_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEnableBiometricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.btn_use_biometric;
      MaterialButton btnUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBiometric == null) {
        break missingId;
      }

      return new FragmentRegistrationEnableBiometricsBinding((ConstraintLayout) rootView, binding_includeToolbar, btnUseBiometric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
