package com.welvozo.squishedpea.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for 'nav_drawer_header_unauthenticated.xml' (the drawer header of a guest): the welcome
 * text and the sign-in and sign-up buttons. NavDrawerHeaderBinding looks the views up and builds
 * it.
 */
public final class NavDrawerHeaderUnauthenticatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final TextView tvWelcome;

  public NavDrawerHeaderUnauthenticatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnSignUp,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
