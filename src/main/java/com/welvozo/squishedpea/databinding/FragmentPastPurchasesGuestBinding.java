package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The signed-out part of 'fragment_past_purchases.xml'; built by FragmentPastPurchasesBinding.
 */
public final class FragmentPastPurchasesGuestBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final MaterialButton btnCreateAccount;
  @NonNull public final MaterialButton btnSignIn;
  @NonNull public final TextView tvSignedOutWelcome;

  public FragmentPastPurchasesGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnSignIn,
      @NonNull TextView tvSignedOutWelcome) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.tvSignedOutWelcome = tvSignedOutWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
