package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_product_search.xml': the search screen: search bar, recent lists and type-ahead suggestions.
 */
public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecentlyViewed;

  @NonNull
  public final RecyclerView listSearchHistoryCards;

  @NonNull
  public final RecyclerView lvSearchList;

  @NonNull
  public final NestedScrollView lyRecentItem;

  @NonNull
  public final PeapodSearchBar prismSearchBar;

  @NonNull
  public final ProgressBar prismSearchProgressbar;

  @NonNull
  public final TextView txtRecentlyViewedTitle;

  @NonNull
  public final TextView txtSearchHistoryTitle;

  public FragmentProductSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listRecentlyViewed, @NonNull RecyclerView listSearchHistoryCards, @NonNull RecyclerView lvSearchList, @NonNull NestedScrollView lyRecentItem, @NonNull PeapodSearchBar prismSearchBar, @NonNull ProgressBar prismSearchProgressbar, @NonNull TextView txtRecentlyViewedTitle, @NonNull TextView txtSearchHistoryTitle) {
    this.rootView = rootView;
    this.listRecentlyViewed = listRecentlyViewed;
    this.listSearchHistoryCards = listSearchHistoryCards;
    this.lvSearchList = lvSearchList;
    this.lyRecentItem = lyRecentItem;
    this.prismSearchBar = prismSearchBar;
    this.prismSearchProgressbar = prismSearchProgressbar;
    this.txtRecentlyViewedTitle = txtRecentlyViewedTitle;
    this.txtSearchHistoryTitle = txtSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list_recently_viewed;
      RecyclerView listRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (listRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.list_search_history_cards;
      RecyclerView listSearchHistoryCards = ViewBindings.findChildViewById(rootView, id);
      if (listSearchHistoryCards == null) {
        break missingId;
      }

      id = R.id.lv_search_list;
      RecyclerView lvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchList == null) {
        break missingId;
      }

      id = R.id.ly_recent_item;
      NestedScrollView lyRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (lyRecentItem == null) {
        break missingId;
      }

      id = R.id.prism_search_bar;
      PeapodSearchBar prismSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (prismSearchBar == null) {
        break missingId;
      }

      id = R.id.prism_search_progressbar;
      ProgressBar prismSearchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (prismSearchProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_recently_viewed_title;
      TextView txtRecentlyViewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyViewedTitle == null) {
        break missingId;
      }

      id = R.id.txt_search_history_title;
      TextView txtSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistoryTitle == null) {
        break missingId;
      }

      return new FragmentProductSearchBinding((ConstraintLayout) rootView, listRecentlyViewed, listSearchHistoryCards, lvSearchList, lyRecentItem, prismSearchBar, prismSearchProgressbar, txtRecentlyViewedTitle, txtSearchHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
