package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for 'layout_available_for_ship2me.xml' (the ship-to-me filter row): its tooltip button,
 * check box and label. LayoutPickupAndShippingFilterBinding looks the views up and builds it.
 */
public final class LayoutAvailableForShip2meBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tooltipButton;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView label;

  public LayoutAvailableForShip2meBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tooltipButton, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.tooltipButton = tooltipButton;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
