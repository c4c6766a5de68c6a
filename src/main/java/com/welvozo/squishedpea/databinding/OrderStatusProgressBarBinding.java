package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'order_status_progress_bar.xml' for binding generation
 */
public final class OrderStatusProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderReceived;

  @NonNull
  public final ImageView ivOrderReceivedChecked;

  @NonNull
  public final View line1Checked;

  @NonNull
  public final ImageView ivOrderPackedReady;

  @NonNull
  public final ImageView ivOrderPackedReadyInProgress;

  @NonNull
  public final ImageView ivOrderPackedReadyChecked;

  @NonNull
  public final View line2Checked;

  @NonNull
  public final ImageView ivOnTheWay;

  @NonNull
  public final ImageView ivOnTheWayInProgress;

  @NonNull
  public final ImageView ivOnTheWayChecked;

  @NonNull
  public final View line3Checked;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivDeliveredInProgress;

  @NonNull
  public final ImageView ivDeliveredChecked;

  private OrderStatusProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderReceived,
      @NonNull ImageView ivOrderReceivedChecked,
      @NonNull View line1Checked,
      @NonNull ImageView ivOrderPackedReady,
      @NonNull ImageView ivOrderPackedReadyInProgress,
      @NonNull ImageView ivOrderPackedReadyChecked,
      @NonNull View line2Checked,
      @NonNull ImageView ivOnTheWay,
      @NonNull ImageView ivOnTheWayInProgress,
      @NonNull ImageView ivOnTheWayChecked,
      @NonNull View line3Checked,
      @NonNull ImageView ivDelivered,
      @NonNull ImageView ivDeliveredInProgress,
      @NonNull ImageView ivDeliveredChecked) {
    this.rootView = rootView;
    this.ivOrderReceived = ivOrderReceived;
    this.ivOrderReceivedChecked = ivOrderReceivedChecked;
    this.line1Checked = line1Checked;
    this.ivOrderPackedReady = ivOrderPackedReady;
    this.ivOrderPackedReadyInProgress = ivOrderPackedReadyInProgress;
    this.ivOrderPackedReadyChecked = ivOrderPackedReadyChecked;
    this.line2Checked = line2Checked;
    this.ivOnTheWay = ivOnTheWay;
    this.ivOnTheWayInProgress = ivOnTheWayInProgress;
    this.ivOnTheWayChecked = ivOnTheWayChecked;
    this.line3Checked = line3Checked;
    this.ivDelivered = ivDelivered;
    this.ivDeliveredInProgress = ivDeliveredInProgress;
    this.ivDeliveredChecked = ivDeliveredChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_order_received;
      ImageView ivOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReceived == null) {
        break missingId;
      }

      id = R.id.iv_order_received_checked;
      ImageView ivOrderReceivedChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReceivedChecked == null) {
        break missingId;
      }

      id = R.id.line1_checked;
      View line1Checked = ViewBindings.findChildViewById(rootView, id);
      if (line1Checked == null) {
        break missingId;
      }

      id = R.id.iv_order_packed_ready;
      ImageView ivOrderPackedReady = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPackedReady == null) {
        break missingId;
      }

      id = R.id.iv_order_packed_ready_in_progress;
      ImageView ivOrderPackedReadyInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPackedReadyInProgress == null) {
        break missingId;
      }

      id = R.id.iv_order_packed_ready_checked;
      ImageView ivOrderPackedReadyChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPackedReadyChecked == null) {
        break missingId;
      }

      id = R.id.line2_checked;
      View line2Checked = ViewBindings.findChildViewById(rootView, id);
      if (line2Checked == null) {
        break missingId;
      }

      id = R.id.iv_on_the_way;
      ImageView ivOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (ivOnTheWay == null) {
        break missingId;
      }

      id = R.id.iv_on_the_way_in_progress;
      ImageView ivOnTheWayInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivOnTheWayInProgress == null) {
        break missingId;
      }

      id = R.id.iv_on_the_way_checked;
      ImageView ivOnTheWayChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivOnTheWayChecked == null) {
        break missingId;
      }

      id = R.id.line3_checked;
      View line3Checked = ViewBindings.findChildViewById(rootView, id);
      if (line3Checked == null) {
        break missingId;
      }

      id = R.id.iv_delivered;
      ImageView ivDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivered == null) {
        break missingId;
      }

      id = R.id.iv_delivered_in_progress;
      ImageView ivDeliveredInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveredInProgress == null) {
        break missingId;
      }

      id = R.id.iv_delivered_checked;
      ImageView ivDeliveredChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveredChecked == null) {
        break missingId;
      }

      return new OrderStatusProgressBarBinding((ConstraintLayout) rootView, ivOrderReceived, ivOrderReceivedChecked, line1Checked, ivOrderPackedReady, ivOrderPackedReadyInProgress, ivOrderPackedReadyChecked, line2Checked, ivOnTheWay, ivOnTheWayInProgress, ivOnTheWayChecked, line3Checked, ivDelivered, ivDeliveredInProgress, ivDeliveredChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
