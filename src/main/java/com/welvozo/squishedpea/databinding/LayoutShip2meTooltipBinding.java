/*
 * Binds the ship2me tooltip layout: bind casts the root to ConstraintLayout and finds its one
 * required text view, tv_ship2me, throwing with that id's resource name if it is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutShip2meTooltipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextView ship2meText;

  public LayoutShip2meTooltipBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView ship2meText) {
    this.rootView = rootView;
    this.container = container;
    this.ship2meText = ship2meText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutShip2meTooltipBinding bind(View rootView) {
    // The root itself serves as container, so rootView and container end up as the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Being the only lookup, a miss throws at once instead of going through a shared error path.
    TextView ship2meText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ship2me);
    if (ship2meText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_ship2me);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutShip2meTooltipBinding((ConstraintLayout) rootView, container, ship2meText);
  }
}
