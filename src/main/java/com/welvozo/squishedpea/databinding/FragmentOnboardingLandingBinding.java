package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_onboarding_landing.xml': the three landing variants (signed in, signed out, new user)
 */
public final class FragmentOnboardingLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingLandingAuthenticatedBinding layoutOnboardingLandingAuthenticated;

  @NonNull
  public final OnboardingLandingUnauthenticatedBinding layoutOnboardingLandingUnauthenticated;

  @NonNull
  public final OnboardingLandingNewUserBinding layoutOnboardingLandingNewUser;

  private FragmentOnboardingLandingBinding(@NonNull ConstraintLayout rootView, @NonNull OnboardingLandingAuthenticatedBinding layoutOnboardingLandingAuthenticated, @NonNull OnboardingLandingUnauthenticatedBinding layoutOnboardingLandingUnauthenticated, @NonNull OnboardingLandingNewUserBinding layoutOnboardingLandingNewUser) {
    this.rootView = rootView;
    this.layoutOnboardingLandingAuthenticated = layoutOnboardingLandingAuthenticated;
    this.layoutOnboardingLandingUnauthenticated = layoutOnboardingLandingUnauthenticated;
    this.layoutOnboardingLandingNewUser = layoutOnboardingLandingNewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_onboarding_landing_authenticated;
      View layoutOnboardingLandingAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingLandingAuthenticated == null) {
        break missingId;
      }
      OnboardingLandingAuthenticatedBinding binding_layoutOnboardingLandingAuthenticated = OnboardingLandingAuthenticatedBinding.bind(layoutOnboardingLandingAuthenticated);

      id = R.id.layout_onboarding_landing_unauthenticated;
      View layoutOnboardingLandingUnauthenticated = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingLandingUnauthenticated == null) {
        break missingId;
      }
      OnboardingLandingUnauthenticatedBinding binding_layoutOnboardingLandingUnauthenticated = OnboardingLandingUnauthenticatedBinding.bind(layoutOnboardingLandingUnauthenticated);

      id = R.id.layout_onboarding_landing_new_user;
      View layoutOnboardingLandingNewUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingLandingNewUser == null) {
        break missingId;
      }
      OnboardingLandingNewUserBinding binding_layoutOnboardingLandingNewUser = OnboardingLandingNewUserBinding.bind(layoutOnboardingLandingNewUser);

      return new FragmentOnboardingLandingBinding((ConstraintLayout) rootView, binding_layoutOnboardingLandingAuthenticated, binding_layoutOnboardingLandingUnauthenticated, binding_layoutOnboardingLandingNewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
