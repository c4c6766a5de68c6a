package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutWeeklyAdCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageWeeklyAd;

  @NonNull
  public final LayoutWeeklyAdErrorBinding layoutWeeklyAdError;

  @NonNull
  public final RecyclerView rvWeeklyAdCarousel;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvWeeklyAdTitle;

  @NonNull
  public final ConstraintLayout vgSingleItem;

  @NonNull
  public final LayoutWeeklyAdHeaderBinding weeklyAdHeader;

  @NonNull
  public final ProgressBarBinding weeklyAdProgressBar;

  private LayoutWeeklyAdCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageWeeklyAd, @NonNull LayoutWeeklyAdErrorBinding layoutWeeklyAdError, @NonNull RecyclerView rvWeeklyAdCarousel, @NonNull TextView tvValidity, @NonNull TextView tvWeeklyAdTitle, @NonNull ConstraintLayout vgSingleItem, @NonNull LayoutWeeklyAdHeaderBinding weeklyAdHeader, @NonNull ProgressBarBinding weeklyAdProgressBar) {
    this.rootView = rootView;
    this.imageWeeklyAd = imageWeeklyAd;
    this.layoutWeeklyAdError = layoutWeeklyAdError;
    this.rvWeeklyAdCarousel = rvWeeklyAdCarousel;
    this.tvValidity = tvValidity;
    this.tvWeeklyAdTitle = tvWeeklyAdTitle;
    this.vgSingleItem = vgSingleItem;
    this.weeklyAdHeader = weeklyAdHeader;
    this.weeklyAdProgressBar = weeklyAdProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyAdCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyAdCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weekly_ad_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyAdCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image_weekly_ad;
      ImageView imageWeeklyAd = ViewBindings.findChildViewById(rootView, id);
      if (imageWeeklyAd == null) {
        break missingId;
      }

      id = R.id.layout_weekly_ad_error;
      View layoutWeeklyAdError = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeeklyAdError == null) {
        break missingId;
      }
      LayoutWeeklyAdErrorBinding binding_layoutWeeklyAdError = LayoutWeeklyAdErrorBinding.bind(layoutWeeklyAdError);

      id = R.id.rv_weekly_ad_carousel;
      RecyclerView rvWeeklyAdCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyAdCarousel == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_weekly_ad_title;
      TextView tvWeeklyAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyAdTitle == null) {
        break missingId;
      }

      id = R.id.vg_single_item;
      ConstraintLayout vgSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (vgSingleItem == null) {
        break missingId;
      }

      id = R.id.include_weekly_ad_header;
      View weeklyAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeader == null) {
        break missingId;
      }
      LayoutWeeklyAdHeaderBinding binding_weeklyAdHeader = LayoutWeeklyAdHeaderBinding.bind(weeklyAdHeader);

      id = R.id.weekly_ad_progress_bar;
      View weeklyAdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_weeklyAdProgressBar = ProgressBarBinding.bind(weeklyAdProgressBar);

      return new LayoutWeeklyAdCarouselBinding((ConstraintLayout) rootView, imageWeeklyAd, binding_layoutWeeklyAdError, rvWeeklyAdCarousel, tvValidity, tvWeeklyAdTitle, vgSingleItem, binding_weeklyAdHeader, binding_weeklyAdProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
