package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_deli_order_status.xml' for binding generation
 */
public final class LayoutDeliOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView orderStatusDetail;

  private LayoutDeliOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderStatusLayout,
      @NonNull TextView orderStatusTitle,
      @NonNull TextView orderStatusDetail) {
    this.rootView = rootView;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTitle = orderStatusTitle;
    this.orderStatusDetail = orderStatusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deli_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout orderStatusLayout = (LinearLayout) rootView;

      id = R.id.order_status_title;
      TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.order_status_detail;
      TextView orderStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDetail == null) {
        break missingId;
      }

      return new LayoutDeliOrderStatusBinding((LinearLayout) rootView, orderStatusLayout, orderStatusTitle, orderStatusDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
