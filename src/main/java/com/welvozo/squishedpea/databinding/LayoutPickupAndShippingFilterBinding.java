/*
 * Holds typed references to the views of the pickup-and-shipping filter layout and builds them
 * from an already inflated root through bind. bind looks up views in a fixed order: the expand
 * icon, the pickup include with its children, the ship2me include with its children, and last the
 * linear container. Each include is wrapped in its own nested binding, built from the children
 * found inside that include. A missing top-level view ends in one shared throw naming its id,
 * while a missing child of an include throws on the spot.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvozo.squishedpea.R;

public final class LayoutPickupAndShippingFilterBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same cast root for both this field and
   * pickupAndShippingFilterLayout, so the two are one object.
   */
  public final ConstraintLayout rootView;

  /**
   * Holds the LinearLayout found under linear_layout_pickup_and_shipping_filters, not the root
   * layout.
   */
  public final LinearLayout container;

  public final ImageView expandImage;

  public final LayoutAvailableForPickupBinding pickupLayout;

  public final LayoutAvailableForShip2meBinding ship2meLayout;

  public final ConstraintLayout pickupAndShippingFilterLayout;

  /**
   * Argument order differs from field order: the root is passed again as the fifth argument and
   * the container comes last, so callers must match by position.
   */
  public LayoutPickupAndShippingFilterBinding(ConstraintLayout rootView, ImageView expandImage,
      LayoutAvailableForPickupBinding pickupLayout,
      LayoutAvailableForShip2meBinding ship2meLayout,
      ConstraintLayout pickupAndShippingFilterLayout, LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.expandImage = expandImage;
    this.pickupLayout = pickupLayout;
    this.ship2meLayout = ship2meLayout;
    this.pickupAndShippingFilterLayout = pickupAndShippingFilterLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutPickupAndShippingFilterBinding bind(View rootView) {
    // Set just before each break out of missingId, so at the throw below it always names the first
    // required top-level view that was not found.
    int id;
    // Any break lands after this block at the shared throw; only a complete set of views reaches
    // the return inside it.
    missingId: {
      ImageView img_pickup_and_shipping_filter_expand = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_pickup_and_shipping_filter_expand);
      if (img_pickup_and_shipping_filter_expand == null) {
        id = R.id.img_pickup_and_shipping_filter_expand;
        break missingId;
      }

      // Looked up as a plain View because it is only the root of an included layout; its children
      // are then searched inside it.
      View include_layout_pickup = ViewBindings.findChildViewById(rootView, R.id.include_layout_pickup);
      if (include_layout_pickup == null) {
        id = R.id.include_layout_pickup;
        break missingId;
      }
      // Children of an included layout are reported against the included view.
      MaterialCheckBox cb_available_for_pickup = (MaterialCheckBox) ViewBindings.findChildViewById(include_layout_pickup, R.id.cb_available_for_pickup);
      if (cb_available_for_pickup == null) {
        String missingId = include_layout_pickup.getResources().getResourceName(R.id.cb_available_for_pickup);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      TextView tv_available_for_pickup = (TextView) ViewBindings.findChildViewById(include_layout_pickup, R.id.tv_available_for_pickup);
      if (tv_available_for_pickup == null) {
        String missingId = include_layout_pickup.getResources().getResourceName(R.id.tv_available_for_pickup);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The include root is cast to ConstraintLayout, so an include whose root is another type
      // fails here with a ClassCastException rather than a missing-view error.
      LayoutAvailableForPickupBinding pickupLayoutBinding = new LayoutAvailableForPickupBinding((ConstraintLayout) include_layout_pickup,
          cb_available_for_pickup, tv_available_for_pickup);

      View include_layout_ship2me = ViewBindings.findChildViewById(rootView, R.id.include_layout_ship2me);
      if (include_layout_ship2me == null) {
        id = R.id.include_layout_ship2me;
        break missingId;
      }
      // Searched from the ship2me include rather than from the filter root.
      ImageButton btn_ship2me_tooltip = (ImageButton) ViewBindings.findChildViewById(include_layout_ship2me, R.id.btn_ship2me_tooltip);
      if (btn_ship2me_tooltip == null) {
        String missingId = include_layout_ship2me.getResources().getResourceName(R.id.btn_ship2me_tooltip);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      MaterialCheckBox cb_available_for_ship2me = (MaterialCheckBox) ViewBindings.findChildViewById(include_layout_ship2me, R.id.cb_available_for_ship2me);
      if (cb_available_for_ship2me == null) {
        String missingId = include_layout_ship2me.getResources().getResourceName(R.id.cb_available_for_ship2me);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      TextView tv_available_for_ship2me = (TextView) ViewBindings.findChildViewById(include_layout_ship2me, R.id.tv_available_for_ship2me);
      if (tv_available_for_ship2me == null) {
        String missingId = include_layout_ship2me.getResources().getResourceName(R.id.tv_available_for_ship2me);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // After the include root, the nested binding takes the tooltip button, checkbox and label in
      // that order.
      LayoutAvailableForShip2meBinding ship2meLayoutBinding = new LayoutAvailableForShip2meBinding((ConstraintLayout) include_layout_ship2me,
          btn_ship2me_tooltip, cb_available_for_ship2me, tv_available_for_ship2me);

      // No lookup is needed because the root itself is this layout; a root of another type throws
      // ClassCastException here.
      ConstraintLayout pickupAndShippingFilterLayout = (ConstraintLayout) rootView;

      // Checked last, so when both an include child and this container are missing, the include
      // error is the one reported.
      LinearLayout linear_layout_pickup_and_shipping_filters = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_pickup_and_shipping_filters);
      if (linear_layout_pickup_and_shipping_filters == null) {
        id = R.id.linear_layout_pickup_and_shipping_filters;
        break missingId;
      }

      return new LayoutPickupAndShippingFilterBinding(pickupAndShippingFilterLayout,
          img_pickup_and_shipping_filter_expand, pickupLayoutBinding, ship2meLayoutBinding,
          pickupAndShippingFilterLayout, linear_layout_pickup_and_shipping_filters);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // view surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
