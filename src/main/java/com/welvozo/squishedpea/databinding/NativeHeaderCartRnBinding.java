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

/**
 * Represents 'native_header_cart_rn.xml' for binding generation
 */
public final class NativeHeaderCartRnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainerRn;

  @NonNull
  public final ImageView icNavigation;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private NativeHeaderCartRnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainerRn, @NonNull ImageView icNavigation,
      @NonNull TextView tvCartTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.headerContainerRn = headerContainerRn;
    this.icNavigation = icNavigation;
    this.tvCartTitle = tvCartTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeHeaderCartRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_header_cart_rn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeHeaderCartRnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout headerContainerRn = (ConstraintLayout) rootView;

      id = R.id.ic_navigation;
      ImageView icNavigation = ViewBindings.findChildViewById(rootView, id);
      if (icNavigation == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new NativeHeaderCartRnBinding((ConstraintLayout) rootView, headerContainerRn, icNavigation,
          tvCartTitle, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
