package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.welvozo.squishedpea.R;

/**
 * Represents 'activity_main.xml' for binding generation
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView expandCollapseImg;

  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final LinearLayout privacyExpandableMenu;

  @NonNull
  public final LinearLayout privacyExpandedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDeleteMyAccount;

  @NonNull
  public final TextView tvOptOutTargetedAds;

  @NonNull
  public final TextView tvPrivacyCenter;

  @NonNull
  public final TextView tvPrivacyStatement;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ContentMainBinding contentMain,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView expandCollapseImg,
      @NonNull NavigationView navDrawer, @NonNull LinearLayout privacyExpandableMenu,
      @NonNull LinearLayout privacyExpandedLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAppVersion, @NonNull TextView tvDeleteMyAccount,
      @NonNull TextView tvOptOutTargetedAds, @NonNull TextView tvPrivacyCenter,
      @NonNull TextView tvPrivacyStatement) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.expandCollapseImg = expandCollapseImg;
    this.navDrawer = navDrawer;
    this.privacyExpandableMenu = privacyExpandableMenu;
    this.privacyExpandedLayout = privacyExpandedLayout;
    this.scrollView = scrollView;
    this.tvAppVersion = tvAppVersion;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
    this.tvOptOutTargetedAds = tvOptOutTargetedAds;
    this.tvPrivacyCenter = tvPrivacyCenter;
    this.tvPrivacyStatement = tvPrivacyStatement;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.expand_collapse_img;
      ImageView expandCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImg == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.privacy_expandable_menu;
      LinearLayout privacyExpandableMenu = ViewBindings.findChildViewById(rootView, id);
      if (privacyExpandableMenu == null) {
        break missingId;
      }

      id = R.id.privacy_expanded_layout;
      LinearLayout privacyExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyExpandedLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_delete_my_account;
      TextView tvDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_opt_out_targeted_ads;
      TextView tvOptOutTargetedAds = ViewBindings.findChildViewById(rootView, id);
      if (tvOptOutTargetedAds == null) {
        break missingId;
      }

      id = R.id.tv_privacy_center;
      TextView tvPrivacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCenter == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      TextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_contentMain, drawerLayout,
          expandCollapseImg, navDrawer, privacyExpandableMenu, privacyExpandedLayout, scrollView,
          tvAppVersion, tvDeleteMyAccount, tvOptOutTargetedAds, tvPrivacyCenter, tvPrivacyStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
