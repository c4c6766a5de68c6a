package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'cart_payment_section.xml' for binding generation
 */
public final class CartPaymentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoBtnDeliveryFee;

  @NonNull
  public final ConstraintLayout layoutTotalBreakdown;

  @NonNull
  public final RecyclerView rvTotals;

  @NonNull
  public final TextView tvPromo;

  private CartPaymentSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoBtnDeliveryFee, @NonNull ConstraintLayout layoutTotalBreakdown, @NonNull RecyclerView rvTotals, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.infoBtnDeliveryFee = infoBtnDeliveryFee;
    this.layoutTotalBreakdown = layoutTotalBreakdown;
    this.rvTotals = rvTotals;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPaymentSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.info_btn_delivery_fee;
      ImageView infoBtnDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layout_total_breakdown;
      ConstraintLayout layoutTotalBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBreakdown == null) {
        break missingId;
      }

      id = R.id.rv_totals;
      RecyclerView rvTotals = ViewBindings.findChildViewById(rootView, id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      return new CartPaymentSectionBinding((ConstraintLayout) rootView, infoBtnDeliveryFee, layoutTotalBreakdown, rvTotals, tvPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
