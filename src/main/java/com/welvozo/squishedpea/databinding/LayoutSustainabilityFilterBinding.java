/*
 * Binds the sustainability filter section: bind finds the expand icon, takes the root itself as
 * the container and then finds the filters LinearLayout. A missing view breaks out to one shared
 * throw naming its id.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutSustainabilityFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView expandImage;

  public final LinearLayout filtersLayout;

  /**
   * The parameter list puts expandImage before container, unlike the field order.
   */
  public LayoutSustainabilityFilterBinding(ConstraintLayout rootView,
      ImageView expandImage, ConstraintLayout container,
      LinearLayout filtersLayout) {
    this.rootView = rootView;
    this.container = container;
    this.expandImage = expandImage;
    this.filtersLayout = filtersLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutSustainabilityFilterBinding bind(View rootView) {
    int id;
    missingId: {
      ImageView img_sustainability_filter_expand = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_sustainability_filter_expand);
      if (img_sustainability_filter_expand == null) {
        id = R.id.img_sustainability_filter_expand;
        break missingId;
      }

      // The root serves as container without a lookup, so rootView and container are one object; a
      // root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      LinearLayout linear_layout_sustainability_filters = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_sustainability_filters);
      if (linear_layout_sustainability_filters == null) {
        id = R.id.linear_layout_sustainability_filters;
        break missingId;
      }

      return new LayoutSustainabilityFilterBinding((ConstraintLayout) rootView,
              img_sustainability_filter_expand, container, linear_layout_sustainability_filters);
    }
    // Reached only through a break; id was set just before it, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
