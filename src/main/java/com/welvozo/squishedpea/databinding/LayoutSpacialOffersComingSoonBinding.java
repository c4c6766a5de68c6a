package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import java.lang.Override;

public final class LayoutSpacialOffersComingSoonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivSpecialOffersClose;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout specialOffersComingSoon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton btnGotIt;

  public LayoutSpacialOffersComingSoonBinding(@NonNull ImageView ivSpecialOffersClose, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ConstraintLayout specialOffersComingSoon, @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton btnGotIt) {
    this.rootView = rootView;
    this.ivSpecialOffersClose = ivSpecialOffersClose;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.specialOffersComingSoon = specialOffersComingSoon;
    this.coordinatorLayout = coordinatorLayout;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
