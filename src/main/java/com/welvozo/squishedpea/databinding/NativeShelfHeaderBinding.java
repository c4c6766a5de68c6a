package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'native_shelf_header.xml': a CMS shelf header with the sponsored banner beside it.
 */
public final class NativeShelfHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CitrusBannerXBinding citrusBannerX;

  @NonNull
  public final ImageView nativeShelfHeaderBanner;

  @NonNull
  public final ConstraintLayout nativeShelfHeaderContainer;

  @NonNull
  public final TextView nativeShelfHeaderSubTitle;

  @NonNull
  public final TextView nativeShelfHeaderTitle;

  public NativeShelfHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CitrusBannerXBinding citrusBannerX, @NonNull ImageView nativeShelfHeaderBanner, @NonNull ConstraintLayout nativeShelfHeaderContainer, @NonNull TextView nativeShelfHeaderSubTitle, @NonNull TextView nativeShelfHeaderTitle) {
    this.rootView = rootView;
    this.citrusBannerX = citrusBannerX;
    this.nativeShelfHeaderBanner = nativeShelfHeaderBanner;
    this.nativeShelfHeaderContainer = nativeShelfHeaderContainer;
    this.nativeShelfHeaderSubTitle = nativeShelfHeaderSubTitle;
    this.nativeShelfHeaderTitle = nativeShelfHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShelfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_shelf_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShelfHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.citrus_banner_x;
      View citrusBannerX = ViewBindings.findChildViewById(rootView, id);
      if (citrusBannerX == null) {
        break missingId;
      }
      CitrusBannerXBinding binding_citrusBannerX = CitrusBannerXBinding.bind(citrusBannerX);

      id = R.id.native_shelf_header_banner;
      ImageView nativeShelfHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeShelfHeaderBanner == null) {
        break missingId;
      }

      id = R.id.native_shelf_header_container;
      ConstraintLayout nativeShelfHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeShelfHeaderContainer == null) {
        break missingId;
      }

      id = R.id.native_shelf_header_sub_title;
      TextView nativeShelfHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeShelfHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.native_shelf_header_title;
      TextView nativeShelfHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeShelfHeaderTitle == null) {
        break missingId;
      }

      return new NativeShelfHeaderBinding((ConstraintLayout) rootView, binding_citrusBannerX, nativeShelfHeaderBanner, nativeShelfHeaderContainer, nativeShelfHeaderSubTitle, nativeShelfHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
