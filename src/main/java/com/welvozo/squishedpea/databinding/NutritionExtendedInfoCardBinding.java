/*
 * Binds a card with a description and a title text view, using the root itself as the container.
 * bind finds the description first and then the title, breaking to one shared throw that names the
 * first id not found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class NutritionExtendedInfoCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Arguments go root, container, description, title; bind passes the same root for the first two.
   */
  public NutritionExtendedInfoCardBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView descriptionText,
      TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NutritionExtendedInfoCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nutrition_extended_info_desc);
      if (descriptionText == null) {
        id = R.id.tv_nutrition_extended_info_desc;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nutrition_extended_info_title);
      if (titleText == null) {
        id = R.id.tv_nutrition_extended_info_title;
        break missingId;
      }

      return new NutritionExtendedInfoCardBinding((ConstraintLayout) rootView, container,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
