/*
 * Binds a row with a tooltip button, a checkbox and a label to typed fields. bind looks up each
 * required view in turn and, on the first miss, jumps to a shared throw naming that view's
 * resource id.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvozo.squishedpea.R;

public final class LayoutSustainableProductsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCheckBox checkBox;

  public final TextView label;

  public final ImageButton tooltipButton;

  /**
   * Arguments run tooltip button, checkbox, label, which differs from the field declaration order.
   */
  public LayoutSustainableProductsBinding(ConstraintLayout rootView,
      ImageButton tooltipButton, MaterialCheckBox checkBox,
      TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
    this.tooltipButton = tooltipButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutSustainableProductsBinding bind(View rootView) {
    int id;
    missingId: {
      ImageButton btnSustainableTooltip = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnSustainableTooltip);
      if (btnSustainableTooltip == null) {
        id = R.id.btnSustainableTooltip;
        break missingId;
      }

      MaterialCheckBox cbSustainable = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbSustainable);
      if (cbSustainable == null) {
        id = R.id.cbSustainable;
        break missingId;
      }

      // The logo is required but not kept in the binding.
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sustainable_products_logo) == null) {
        id = R.id.iv_sustainable_products_logo;
        break missingId;
      }

      // The label is found under the id textView and stored in the label field.
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // Reached only when the button, checkbox, logo and label were all found; the root is cast to
      // ConstraintLayout here.
      return new LayoutSustainableProductsBinding((ConstraintLayout) rootView, btnSustainableTooltip,
          cbSustainable, textView);
    }
    // With the checkbox absent, for example, id holds R.id.cbSustainable, and the logo and label
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
