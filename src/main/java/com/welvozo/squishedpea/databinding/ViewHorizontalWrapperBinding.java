package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a RecyclerView under a ConstraintLayout root.
 */
public final class ViewHorizontalWrapperBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleText;

  public ViewHorizontalWrapperBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerView,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
