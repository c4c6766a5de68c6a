package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'order_status_before_cutoff_context_module.xml': a scheduled order that can still be changed.
 */
public final class OrderStatusBeforeCutoffContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOrderStatusModule;

  @NonNull
  public final ImageView imgOrderStatusIcon;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderStatusSelectedSlot;

  @NonNull
  public final TextView tvOrderStatusCutoffTime;

  @NonNull
  public final TextView tvOrderStatusMessage;

  @NonNull
  public final TextView tvOrderEditingDesc;

  @NonNull
  public final MaterialButton btnUpdateOrder;

  @NonNull
  public final MaterialButton btnChangeTime;

  private OrderStatusBeforeCutoffContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutOrderStatusModule, @NonNull ImageView imgOrderStatusIcon, @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvOrderStatusSelectedSlot, @NonNull TextView tvOrderStatusCutoffTime, @NonNull TextView tvOrderStatusMessage, @NonNull TextView tvOrderEditingDesc, @NonNull MaterialButton btnUpdateOrder, @NonNull MaterialButton btnChangeTime) {
    this.rootView = rootView;
    this.layoutOrderStatusModule = layoutOrderStatusModule;
    this.imgOrderStatusIcon = imgOrderStatusIcon;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderStatusSelectedSlot = tvOrderStatusSelectedSlot;
    this.tvOrderStatusCutoffTime = tvOrderStatusCutoffTime;
    this.tvOrderStatusMessage = tvOrderStatusMessage;
    this.tvOrderEditingDesc = tvOrderEditingDesc;
    this.btnUpdateOrder = btnUpdateOrder;
    this.btnChangeTime = btnChangeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBeforeCutoffContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusBeforeCutoffContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_before_cutoff_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusBeforeCutoffContextModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_order_status_icon;
      ImageView imgOrderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status_selected_slot;
      TextView tvOrderStatusSelectedSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusSelectedSlot == null) {
        break missingId;
      }

      id = R.id.tv_order_status_cutoff_time;
      TextView tvOrderStatusCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusCutoffTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status_message;
      TextView tvOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_editing_desc;
      TextView tvOrderEditingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEditingDesc == null) {
        break missingId;
      }

      id = R.id.btn_update_order;
      MaterialButton btnUpdateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOrder == null) {
        break missingId;
      }

      id = R.id.btn_change_time;
      MaterialButton btnChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTime == null) {
        break missingId;
      }

      return new OrderStatusBeforeCutoffContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imgOrderStatusIcon, tvOrderStatusTitle, tvOrderStatusSelectedSlot, tvOrderStatusCutoffTime, tvOrderStatusMessage, tvOrderEditingDesc, btnUpdateOrder, btnChangeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
