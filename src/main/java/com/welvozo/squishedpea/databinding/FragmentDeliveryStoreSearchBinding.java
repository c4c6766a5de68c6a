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

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_delivery_store_search.xml' for binding generation
 */
public final class FragmentDeliveryStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvStoreSearchCurrentLocation;

  @NonNull
  public final TextView tvStoreSearchStart;

  @NonNull
  public final TextView tvStoreSearchStartFerryHeader;

  @NonNull
  public final TextView tvStoreSearchStartFerryDesc;

  @NonNull
  public final TextView tvStoreSearchNoResult;

  @NonNull
  public final TextView tvMainland;

  @NonNull
  public final LayoutFerryServiceBinding lFService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStoreSearchList;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnContinueWithPickup;

  private FragmentDeliveryStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackButton,
      @NonNull EditText etSearch,
      @NonNull TextView tvStoreSearchCurrentLocation,
      @NonNull TextView tvStoreSearchStart,
      @NonNull TextView tvStoreSearchStartFerryHeader,
      @NonNull TextView tvStoreSearchStartFerryDesc,
      @NonNull TextView tvStoreSearchNoResult,
      @NonNull TextView tvMainland,
      @NonNull LayoutFerryServiceBinding lFService,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStoreSearchList,
      @NonNull MaterialButton btnSelect,
      @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnContinueWithPickup) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.etSearch = etSearch;
    this.tvStoreSearchCurrentLocation = tvStoreSearchCurrentLocation;
    this.tvStoreSearchStart = tvStoreSearchStart;
    this.tvStoreSearchStartFerryHeader = tvStoreSearchStartFerryHeader;
    this.tvStoreSearchStartFerryDesc = tvStoreSearchStartFerryDesc;
    this.tvStoreSearchNoResult = tvStoreSearchNoResult;
    this.tvMainland = tvMainland;
    this.lFService = lFService;
    this.progressBar = progressBar;
    this.rvStoreSearchList = rvStoreSearchList;
    this.btnSelect = btnSelect;
    this.btnContinue = btnContinue;
    this.btnContinueWithPickup = btnContinueWithPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_store_search_start;
      TextView tvStoreSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchStart == null) {
        break missingId;
      }

      id = R.id.tv_store_search_start_ferry_header;
      TextView tvStoreSearchStartFerryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchStartFerryHeader == null) {
        break missingId;
      }

      id = R.id.tv_store_search_start_ferry_desc;
      TextView tvStoreSearchStartFerryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchStartFerryDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_search_no_result;
      TextView tvStoreSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSearchNoResult == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = ViewBindings.findChildViewById(rootView, id);
      if (tvMainland == null) {
        break missingId;
      }

      id = R.id.l_fservice;
      View lFService = ViewBindings.findChildViewById(rootView, id);
      if (lFService == null) {
        break missingId;
      }
      LayoutFerryServiceBinding binding_lFService = LayoutFerryServiceBinding.bind(lFService);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_store_search_list;
      RecyclerView rvStoreSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreSearchList == null) {
        break missingId;
      }

      id = R.id.btn_select;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_with_pickup;
      MaterialButton btnContinueWithPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithPickup == null) {
        break missingId;
      }

      return new FragmentDeliveryStoreSearchBinding((LinearLayout) rootView, ivBackButton, etSearch, tvStoreSearchCurrentLocation, tvStoreSearchStart, tvStoreSearchStartFerryHeader, tvStoreSearchStartFerryDesc, tvStoreSearchNoResult, tvMainland, binding_lFService, progressBar, rvStoreSearchList, btnSelect, btnContinue, btnContinueWithPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
