package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CheckoutTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final TextView tvChangeTimeSlot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSlotTitle;

  private CheckoutTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeIcon, @NonNull TextView tvChangeTimeSlot, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTimeSlotTitle) {
    this.rootView = rootView;
    this.ivTimeIcon = ivTimeIcon;
    this.tvChangeTimeSlot = tvChangeTimeSlot;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeSlotTitle = tvTimeSlotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTimeSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_change_time_slot;
      TextView tvChangeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_slot_title;
      TextView tvTimeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotTitle == null) {
        break missingId;
      }

      return new CheckoutTimeSlotBinding((LinearLayout) rootView, ivTimeIcon, tvChangeTimeSlot, tvDate, tvTime, tvTimeSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
