package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_hero_banner.xml', the home screen's hero banner pager.
 */
public final class HomeHeroBannerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout clHeroBanner;
  @NonNull public final ViewPager2 vpHeroBanner;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ImageView ivPrevious;
  @NonNull public final ImageView ivNext;
  @NonNull public final HomeHeroBannerProgressBinding includeHeroBannerProgress;

  private HomeHeroBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeroBanner, @NonNull ViewPager2 vpHeroBanner, @NonNull TabLayout tabLayout, @NonNull ImageView ivPrevious, @NonNull ImageView ivNext, @NonNull HomeHeroBannerProgressBinding includeHeroBannerProgress) {
    this.rootView = rootView;
    this.clHeroBanner = clHeroBanner;
    this.vpHeroBanner = vpHeroBanner;
    this.tabLayout = tabLayout;
    this.ivPrevious = ivPrevious;
    this.ivNext = ivNext;
    this.includeHeroBannerProgress = includeHeroBannerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_hero_banner;
      ConstraintLayout clHeroBanner = ViewBindings.findChildViewById(rootView, id);
      if (clHeroBanner == null) {
        break missingId;
      }
      id = R.id.vp_hero_banner;
      ViewPager2 vpHeroBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHeroBanner == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }
      id = R.id.include_hero_banner_progress;
      View includeHeroBannerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (includeHeroBannerProgressView == null) {
        break missingId;
      }
      HomeHeroBannerProgressBinding includeHeroBannerProgress = HomeHeroBannerProgressBinding.bind(includeHeroBannerProgressView);
      return new HomeHeroBannerBinding((ConstraintLayout) rootView, clHeroBanner, vpHeroBanner, tabLayout, ivPrevious, ivNext, includeHeroBannerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
