package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_search.xml' for binding generation
 */
public final class FragmentDeliSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDeliSearchQueryBinding wrapperDeliSearchBar;

  @NonNull
  public final TextView txtRecentlyViewedTitle;

  @NonNull
  public final RecyclerView rvDeliSearchRecentViewProducts;

  @NonNull
  public final TextView txtSearchHistoryTitle;

  @NonNull
  public final RecyclerView rvDeliSearchRecentSearches;

  private FragmentDeliSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDeliSearchQueryBinding wrapperDeliSearchBar,
      @NonNull TextView txtRecentlyViewedTitle,
      @NonNull RecyclerView rvDeliSearchRecentViewProducts,
      @NonNull TextView txtSearchHistoryTitle,
      @NonNull RecyclerView rvDeliSearchRecentSearches) {
    this.rootView = rootView;
    this.wrapperDeliSearchBar = wrapperDeliSearchBar;
    this.txtRecentlyViewedTitle = txtRecentlyViewedTitle;
    this.rvDeliSearchRecentViewProducts = rvDeliSearchRecentViewProducts;
    this.txtSearchHistoryTitle = txtSearchHistoryTitle;
    this.rvDeliSearchRecentSearches = rvDeliSearchRecentSearches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wrapper_deli_search_bar;
      View wrapperDeliSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliSearchBar == null) {
        break missingId;
      }
      LayoutDeliSearchQueryBinding binding_wrapperDeliSearchBar = LayoutDeliSearchQueryBinding.bind(wrapperDeliSearchBar);

      id = R.id.txt_recently_viewed_title;
      TextView txtRecentlyViewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyViewedTitle == null) {
        break missingId;
      }

      id = R.id.rv_deli_search_recent_view_products;
      RecyclerView rvDeliSearchRecentViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliSearchRecentViewProducts == null) {
        break missingId;
      }

      id = R.id.txt_search_history_title;
      TextView txtSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rv_deli_search_recent_searches;
      RecyclerView rvDeliSearchRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliSearchRecentSearches == null) {
        break missingId;
      }

      return new FragmentDeliSearchBinding((LinearLayout) rootView, binding_wrapperDeliSearchBar, txtRecentlyViewedTitle, rvDeliSearchRecentViewProducts, txtSearchHistoryTitle, rvDeliSearchRecentSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
