package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'peapod_search_bar.xml', merged into PeapodSearchBar: back icon, search input and filter button.
 */
public final class PeapodSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout peapodSearchBar;

  @NonNull
  public final ImageView btnSearchBackIcon;

  @NonNull
  public final PeapodSearchBarInputBinding includeSearchBar;

  @NonNull
  public final FilterButtonBinding iFilter;

  private PeapodSearchBarBinding(@NonNull View rootView, @NonNull ConstraintLayout peapodSearchBar, @NonNull ImageView btnSearchBackIcon, @NonNull PeapodSearchBarInputBinding includeSearchBar, @NonNull FilterButtonBinding iFilter) {
    this.rootView = rootView;
    this.peapodSearchBar = peapodSearchBar;
    this.btnSearchBackIcon = btnSearchBackIcon;
    this.includeSearchBar = includeSearchBar;
    this.iFilter = iFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeapodSearchBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.peapod_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PeapodSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.peapod_search_bar;
      ConstraintLayout peapodSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (peapodSearchBar == null) {
        break missingId;
      }

      id = R.id.btn_search_back_icon;
      ImageView btnSearchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBackIcon == null) {
        break missingId;
      }

      id = R.id.include_search_bar;
      View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBar == null) {
        break missingId;
      }
      PeapodSearchBarInputBinding binding_includeSearchBar = PeapodSearchBarInputBinding.bind(includeSearchBar);

      id = R.id.i_filter;
      View iFilter = ViewBindings.findChildViewById(rootView, id);
      if (iFilter == null) {
        break missingId;
      }
      FilterButtonBinding binding_iFilter = FilterButtonBinding.bind(iFilter);

      return new PeapodSearchBarBinding(rootView, peapodSearchBar, btnSearchBackIcon, binding_includeSearchBar, binding_iFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
