package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;

/**
 * Binding for 'fragment_home.xml', the home screen.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final ImageView btnHomeNavMenu;
  @NonNull public final PeapodSearchBar searchBar;
  @NonNull public final ImageView ivAuthenticatedSaveWeeklyAds;
  @NonNull public final ContentHomeBinding includeContentHome;
  @NonNull public final BottomsheetSaveBinding includeBottomsheetSave;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnHomeNavMenu, @NonNull PeapodSearchBar searchBar, @NonNull ImageView ivAuthenticatedSaveWeeklyAds, @NonNull ContentHomeBinding includeContentHome, @NonNull BottomsheetSaveBinding includeBottomsheetSave) {
    this.rootView = rootView;
    this.btnHomeNavMenu = btnHomeNavMenu;
    this.searchBar = searchBar;
    this.ivAuthenticatedSaveWeeklyAds = ivAuthenticatedSaveWeeklyAds;
    this.includeContentHome = includeContentHome;
    this.includeBottomsheetSave = includeBottomsheetSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_home_nav_menu;
      ImageView btnHomeNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNavMenu == null) {
        break missingId;
      }
      id = R.id.search_bar;
      PeapodSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.iv_authenticated_save_weekly_ads;
      ImageView ivAuthenticatedSaveWeeklyAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticatedSaveWeeklyAds == null) {
        break missingId;
      }
      id = R.id.include_content_home;
      View includeContentHomeView = ViewBindings.findChildViewById(rootView, id);
      if (includeContentHomeView == null) {
        break missingId;
      }
      ContentHomeBinding includeContentHome = ContentHomeBinding.bind(includeContentHomeView);
      id = R.id.includeBottomsheetSave;
      View includeBottomsheetSaveView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomsheetSaveView == null) {
        break missingId;
      }
      BottomsheetSaveBinding includeBottomsheetSave = BottomsheetSaveBinding.bind(includeBottomsheetSaveView);
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnHomeNavMenu, searchBar, ivAuthenticatedSaveWeeklyAds, includeContentHome, includeBottomsheetSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
