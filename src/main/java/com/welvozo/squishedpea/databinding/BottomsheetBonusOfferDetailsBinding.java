package com.welvozo.squishedpea.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import java.lang.Override;

public final class BottomsheetBonusOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomsheetContinue;

  @NonNull
  public final AppCompatTextView bottomsheetTitle;

  @NonNull
  public final AppCompatImageView closeBottomsheet;

  @NonNull
  public final ConstraintLayout vgBonusBottomsheet;

  public BottomsheetBonusOfferDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bottomsheetContinue, @NonNull AppCompatTextView bottomsheetTitle, @NonNull AppCompatImageView closeBottomsheet, @NonNull ConstraintLayout vgBonusBottomsheet) {
    this.rootView = rootView;
    this.bottomsheetContinue = bottomsheetContinue;
    this.bottomsheetTitle = bottomsheetTitle;
    this.closeBottomsheet = closeBottomsheet;
    this.vgBonusBottomsheet = vgBonusBottomsheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
