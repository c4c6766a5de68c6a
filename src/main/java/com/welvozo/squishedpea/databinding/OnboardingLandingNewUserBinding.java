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
 * Binding for 'onboarding_landing_new_user.xml': landing for a new user
 */
public final class OnboardingLandingNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingLandingNewUser;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialButton btnContinue;

  private OnboardingLandingNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout onboardingLandingNewUser, @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnSignUp, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.onboardingLandingNewUser = onboardingLandingNewUser;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLandingNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLandingNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_landing_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLandingNewUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout onboardingLandingNewUser = (ConstraintLayout) rootView;

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new OnboardingLandingNewUserBinding((ConstraintLayout) rootView, onboardingLandingNewUser, btnSignIn, btnSignUp, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
