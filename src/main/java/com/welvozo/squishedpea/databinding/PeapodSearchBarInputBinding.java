package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'peapod_search_bar_input.xml': the query field of PeapodSearchBar and its scan/clear icon.
 */
public final class PeapodSearchBarInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBarAction;

  private PeapodSearchBarInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout searchContainer, @NonNull AppCompatEditText etSearchBar, @NonNull ImageView ivSearchBarAction) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.etSearchBar = etSearchBar;
    this.ivSearchBarAction = ivSearchBarAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeapodSearchBarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeapodSearchBarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peapod_search_bar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeapodSearchBarInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      AppCompatEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_bar_action;
      ImageView ivSearchBarAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarAction == null) {
        break missingId;
      }

      return new PeapodSearchBarInputBinding((ConstraintLayout) rootView, searchContainer, etSearchBar, ivSearchBarAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
