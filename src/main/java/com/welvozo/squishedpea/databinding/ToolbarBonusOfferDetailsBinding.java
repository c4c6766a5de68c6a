package com.welvozo.squishedpea.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class ToolbarBonusOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackIcon;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ToolbarBonusOfferDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBackIcon, @NonNull AppCompatImageView ivInfoIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBackIcon = btnBackIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
