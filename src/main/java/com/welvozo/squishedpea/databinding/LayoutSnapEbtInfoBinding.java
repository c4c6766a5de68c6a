package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the root and info text are kept; the button, icon and list passed in are accepted but
 * dropped.
 */
public final class LayoutSnapEbtInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView infoText;

  public LayoutSnapEbtInfoBinding(ConstraintLayout rootView,
      MaterialButton modifyInfoButton, ImageView snapIcon,
      RecyclerView rvContactInfo, TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
