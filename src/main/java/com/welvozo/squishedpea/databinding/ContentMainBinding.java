package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvozo.squishedpea.R;

/**
 * Represents 'content_main.xml' for binding generation
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final NativeHeaderCartRnBinding nativeHeaderCartRn;

  @NonNull
  public final NativeHeaderCartRnBinding nativeHeaderCartRnBackNavigation;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView txtNoInternet;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout layoutProgressBar,
      @NonNull FragmentContainerView mainContent, @NonNull NativeHeaderCartRnBinding nativeHeaderCartRn,
      @NonNull NativeHeaderCartRnBinding nativeHeaderCartRnBackNavigation, @NonNull View shadow,
      @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.layoutProgressBar = layoutProgressBar;
    this.mainContent = mainContent;
    this.nativeHeaderCartRn = nativeHeaderCartRn;
    this.nativeHeaderCartRnBackNavigation = nativeHeaderCartRnBackNavigation;
    this.shadow = shadow;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.main_content;
      FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.native_header_cart_rn;
      View nativeHeaderCartRn = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeaderCartRn == null) {
        break missingId;
      }
      NativeHeaderCartRnBinding binding_nativeHeaderCartRn = NativeHeaderCartRnBinding.bind(nativeHeaderCartRn);

      id = R.id.native_header_cart_rn_back_navigation;
      View nativeHeaderCartRnBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeaderCartRnBackNavigation == null) {
        break missingId;
      }
      NativeHeaderCartRnBinding binding_nativeHeaderCartRnBackNavigation = NativeHeaderCartRnBinding.bind(nativeHeaderCartRnBackNavigation);

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigation, layoutProgressBar,
          mainContent, binding_nativeHeaderCartRn, binding_nativeHeaderCartRnBackNavigation, shadow,
          txtNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
