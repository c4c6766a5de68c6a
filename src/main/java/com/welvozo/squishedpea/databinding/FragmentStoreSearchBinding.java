package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_store_search.xml' for binding generation
 */
public final class FragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvStoreSearchCurrentLocation;

  @NonNull
  public final TextView tvStoreSearchNoResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBarBinding includeStoreSearchProgressBar;

  @NonNull
  public final RecyclerView rvStoreSearchList;

  private FragmentStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackButton,
      @NonNull EditText etSearch,
      @NonNull TextView tvStoreSearchCurrentLocation,
      @NonNull TextView tvStoreSearchNoResult,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBarBinding includeStoreSearchProgressBar,
      @NonNull RecyclerView rvStoreSearchList) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.etSearch = etSearch;
    this.tvStoreSearchCurrentLocation = tvStoreSearchCurrentLocation;
    this.tvStoreSearchNoResult = tvStoreSearchNoResult;
    this.progressBar = progressBar;
    this.includeStoreSearchProgressBar = includeStoreSearchProgressBar;
    this.rvStoreSearchList = rvStoreSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_store_search_current_location;
      TextView tvStoreSearchCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_store_search_no_result;
      TextView tvStoreSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchNoResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.include_store_search_progress_bar;
      View includeStoreSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreSearchProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeStoreSearchProgressBar = ProgressBarBinding.bind(includeStoreSearchProgressBar);

      id = R.id.rv_store_search_list;
      RecyclerView rvStoreSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreSearchList == null) {
        break missingId;
      }

      return new FragmentStoreSearchBinding((LinearLayout) rootView, ivBackButton, etSearch, tvStoreSearchCurrentLocation, tvStoreSearchNoResult, progressBar, binding_includeStoreSearchProgressBar, rvStoreSearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
