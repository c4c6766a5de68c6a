package com.welvozo.squishedpea.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for 'nav_drawer_header_authenticated.xml' (the drawer header of a signed-in user): the
 * user's name and e-mail and the sign-out link. NavDrawerHeaderBinding looks the views up and
 * builds it.
 */
public final class NavDrawerHeaderAuthenticatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  public NavDrawerHeaderAuthenticatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvUserEmail,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
