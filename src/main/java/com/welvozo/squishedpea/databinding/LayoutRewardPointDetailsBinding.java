package com.welvozo.squishedpea.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class LayoutRewardPointDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPointDetail;

  @NonNull
  public final AppCompatTextView tvPointDetailsAreValidFor;

  @NonNull
  public final AppCompatTextView tvPointDetailsSubtitle;

  @NonNull
  public final AppCompatTextView tvPointDetailsSubtitlePoints;

  @NonNull
  public final AppCompatTextView tvPointDetailsTitle;

  public LayoutRewardPointDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPointDetail, @NonNull AppCompatTextView tvPointDetailsAreValidFor, @NonNull AppCompatTextView tvPointDetailsSubtitle, @NonNull AppCompatTextView tvPointDetailsSubtitlePoints, @NonNull AppCompatTextView tvPointDetailsTitle) {
    this.rootView = rootView;
    this.rvPointDetail = rvPointDetail;
    this.tvPointDetailsAreValidFor = tvPointDetailsAreValidFor;
    this.tvPointDetailsSubtitle = tvPointDetailsSubtitle;
    this.tvPointDetailsSubtitlePoints = tvPointDetailsSubtitlePoints;
    this.tvPointDetailsTitle = tvPointDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
