package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for the savings history's empty and error states.
 */
public final class LayoutSavingsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerSavingsEmptyState;

  @NonNull
  public final ConstraintLayout containerSavingsErrorState;

  private LayoutSavingsEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerSavingsEmptyState, @NonNull ConstraintLayout containerSavingsErrorState) {
    this.rootView = rootView;
    this.containerSavingsEmptyState = containerSavingsEmptyState;
    this.containerSavingsErrorState = containerSavingsErrorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavingsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavingsEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_savings_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavingsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_savings_empty_state;
      ConstraintLayout containerSavingsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerSavingsEmptyState == null) {
        break missingId;
      }
      id = R.id.container_savings_error_state;
      ConstraintLayout containerSavingsErrorState = ViewBindings.findChildViewById(rootView, id);
      if (containerSavingsErrorState == null) {
        break missingId;
      }
      return new LayoutSavingsEmptyStateBinding((ConstraintLayout) rootView, containerSavingsEmptyState, containerSavingsErrorState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

