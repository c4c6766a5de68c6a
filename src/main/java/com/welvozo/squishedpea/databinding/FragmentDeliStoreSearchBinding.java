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
 * Represents 'fragment_deli_store_search.xml' for binding generation
 */
public final class FragmentDeliStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliSearchBarBinding wrapperDeliStoreSearchSearchview;

  @NonNull
  public final TextView txtDeliStoreSearchCurrentLocation;

  @NonNull
  public final ProgressBarBinding wrapperDeliStoreSearchProgressbar;

  @NonNull
  public final TextView txtDeliStoreSearchStoreNone;

  @NonNull
  public final RecyclerView rvDeliStoreSearchList;

  @NonNull
  public final TextView txtDeliStoreSearchDontSeeStore;

  private FragmentDeliStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DeliSearchBarBinding wrapperDeliStoreSearchSearchview,
      @NonNull TextView txtDeliStoreSearchCurrentLocation,
      @NonNull ProgressBarBinding wrapperDeliStoreSearchProgressbar,
      @NonNull TextView txtDeliStoreSearchStoreNone,
      @NonNull RecyclerView rvDeliStoreSearchList,
      @NonNull TextView txtDeliStoreSearchDontSeeStore) {
    this.rootView = rootView;
    this.wrapperDeliStoreSearchSearchview = wrapperDeliStoreSearchSearchview;
    this.txtDeliStoreSearchCurrentLocation = txtDeliStoreSearchCurrentLocation;
    this.wrapperDeliStoreSearchProgressbar = wrapperDeliStoreSearchProgressbar;
    this.txtDeliStoreSearchStoreNone = txtDeliStoreSearchStoreNone;
    this.rvDeliStoreSearchList = rvDeliStoreSearchList;
    this.txtDeliStoreSearchDontSeeStore = txtDeliStoreSearchDontSeeStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliStoreSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wrapper_deli_store_search_searchview;
      View wrapperDeliStoreSearchSearchview = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliStoreSearchSearchview == null) {
        break missingId;
      }
      DeliSearchBarBinding binding_wrapperDeliStoreSearchSearchview = DeliSearchBarBinding.bind(wrapperDeliStoreSearchSearchview);

      id = R.id.txt_deli_store_search_current_location;
      TextView txtDeliStoreSearchCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliStoreSearchCurrentLocation == null) {
        break missingId;
      }

      id = R.id.wrapper_deli_store_search_progressbar;
      View wrapperDeliStoreSearchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliStoreSearchProgressbar == null) {
        break missingId;
      }
      ProgressBarBinding binding_wrapperDeliStoreSearchProgressbar = ProgressBarBinding.bind(wrapperDeliStoreSearchProgressbar);

      id = R.id.txt_deli_store_search_store_none;
      TextView txtDeliStoreSearchStoreNone = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliStoreSearchStoreNone == null) {
        break missingId;
      }

      id = R.id.rv_deli_store_search_list;
      RecyclerView rvDeliStoreSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliStoreSearchList == null) {
        break missingId;
      }

      id = R.id.txt_deli_store_search_dont_see_store;
      TextView txtDeliStoreSearchDontSeeStore = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliStoreSearchDontSeeStore == null) {
        break missingId;
      }

      return new FragmentDeliStoreSearchBinding((LinearLayout) rootView, binding_wrapperDeliStoreSearchSearchview, txtDeliStoreSearchCurrentLocation, binding_wrapperDeliStoreSearchProgressbar, txtDeliStoreSearchStoreNone, rvDeliStoreSearchList, txtDeliStoreSearchDontSeeStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
