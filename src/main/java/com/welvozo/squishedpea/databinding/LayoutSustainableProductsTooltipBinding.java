/*
 * Binds the sustainable-products tooltip: the root doubles as container, and the only lookup is
 * the text under tv_sustainable_products, which throws with its resource name when absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutSustainableProductsTooltipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextView tooltipText;

  public LayoutSustainableProductsTooltipBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView tooltipText) {
    this.rootView = rootView;
    this.container = container;
    this.tooltipText = tooltipText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutSustainableProductsTooltipBinding bind(View rootView) {
    // A cast of the root, so container and rootView refer to the same view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    TextView tooltipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sustainable_products);
    if (tooltipText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sustainable_products);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here; both casts throw ClassCastException if the inflated root is not
    // a ConstraintLayout.
    return new LayoutSustainableProductsTooltipBinding((ConstraintLayout) rootView, container,
        tooltipText);
  }
}
