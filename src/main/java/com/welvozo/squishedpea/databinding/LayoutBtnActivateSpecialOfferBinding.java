package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import java.lang.Override;

public final class LayoutBtnActivateSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activateSuccessView;

  @NonNull
  public final MaterialButton btnSpecialOfferActivate;

  @NonNull
  public final ConstraintLayout layoutActivateOffer;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutBtnActivateSpecialOfferBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView activateSuccessView, @NonNull MaterialButton btnSpecialOfferActivate, @NonNull ConstraintLayout layoutActivateOffer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activateSuccessView = activateSuccessView;
    this.btnSpecialOfferActivate = btnSpecialOfferActivate;
    this.layoutActivateOffer = layoutActivateOffer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
