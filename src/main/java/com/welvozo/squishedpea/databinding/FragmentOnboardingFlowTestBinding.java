package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_onboarding_flow_test.xml': debug screen that runs the onboarding flow
 */
public final class FragmentOnboardingFlowTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextView tvUserAuthStatus;

  @NonNull
  public final RadioButton btnNewUser;

  @NonNull
  public final RadioButton btnReturnUser;

  @NonNull
  public final MaterialButton btnLaunchFlow;

  private FragmentOnboardingFlowTestBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextView tvUserAuthStatus, @NonNull RadioButton btnNewUser, @NonNull RadioButton btnReturnUser, @NonNull MaterialButton btnLaunchFlow) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvUserAuthStatus = tvUserAuthStatus;
    this.btnNewUser = btnNewUser;
    this.btnReturnUser = btnReturnUser;
    this.btnLaunchFlow = btnLaunchFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFlowTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFlowTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_flow_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFlowTestBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_user_auth_status;
      TextView tvUserAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAuthStatus == null) {
        break missingId;
      }

      id = R.id.btn_new_user;
      RadioButton btnNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnNewUser == null) {
        break missingId;
      }

      id = R.id.btn_return_user;
      RadioButton btnReturnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnUser == null) {
        break missingId;
      }

      id = R.id.btn_launch_flow;
      MaterialButton btnLaunchFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchFlow == null) {
        break missingId;
      }

      return new FragmentOnboardingFlowTestBinding((ConstraintLayout) rootView, binding_includeToolbar, tvUserAuthStatus, btnNewUser, btnReturnUser, btnLaunchFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
