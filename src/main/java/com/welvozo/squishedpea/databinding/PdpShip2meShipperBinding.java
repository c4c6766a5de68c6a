package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'pdp_ship2me_shipper.xml': the marketplace shipper row.
 */
public final class PdpShip2meShipperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ConstraintLayout ship2meShipper;

  public PdpShip2meShipperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandTextView, @NonNull ConstraintLayout ship2meShipper) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.ship2meShipper = ship2meShipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpShip2meShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpShip2meShipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_ship2me_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpShip2meShipperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.brand_text_view;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.ship2me_shipper;
      ConstraintLayout ship2meShipper = ViewBindings.findChildViewById(rootView, id);
      if (ship2meShipper == null) {
        break missingId;
      }

      return new PdpShip2meShipperBinding((ConstraintLayout) rootView, brandTextView, ship2meShipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
