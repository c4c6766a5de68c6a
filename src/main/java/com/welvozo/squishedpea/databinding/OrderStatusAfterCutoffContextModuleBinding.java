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
 * Binding for 'order_status_after_cutoff_context_module.xml': the progress of a submitted order.
 */
public final class OrderStatusAfterCutoffContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOrderStatusAfterCutoffModule;

  @NonNull
  public final ImageView imgOrderStatusIcon;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderStatusMessage;

  @NonNull
  public final TextView tvOrderStatusCutoffTime;

  @NonNull
  public final TextView tvOrderStatusPickupTime;

  @NonNull
  public final TextView tvSeeYouNextTime;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final View ellipse;

  @NonNull
  public final MaterialButton btnOrderStatus;

  private OrderStatusAfterCutoffContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutOrderStatusAfterCutoffModule, @NonNull ImageView imgOrderStatusIcon, @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvOrderStatusMessage, @NonNull TextView tvOrderStatusCutoffTime, @NonNull TextView tvOrderStatusPickupTime, @NonNull TextView tvSeeYouNextTime, @NonNull ImageView chatIcon, @NonNull View ellipse, @NonNull MaterialButton btnOrderStatus) {
    this.rootView = rootView;
    this.layoutOrderStatusAfterCutoffModule = layoutOrderStatusAfterCutoffModule;
    this.imgOrderStatusIcon = imgOrderStatusIcon;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderStatusMessage = tvOrderStatusMessage;
    this.tvOrderStatusCutoffTime = tvOrderStatusCutoffTime;
    this.tvOrderStatusPickupTime = tvOrderStatusPickupTime;
    this.tvSeeYouNextTime = tvSeeYouNextTime;
    this.chatIcon = chatIcon;
    this.ellipse = ellipse;
    this.btnOrderStatus = btnOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusAfterCutoffContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusAfterCutoffContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_after_cutoff_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusAfterCutoffContextModuleBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_order_status_message;
      TextView tvOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_status_cutoff_time;
      TextView tvOrderStatusCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusCutoffTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status_pickup_time;
      TextView tvOrderStatusPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_see_you_next_time;
      TextView tvSeeYouNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeYouNextTime == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ellipse;
      View ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.btn_order_status;
      MaterialButton btnOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderStatus == null) {
        break missingId;
      }

      return new OrderStatusAfterCutoffContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imgOrderStatusIcon, tvOrderStatusTitle, tvOrderStatusMessage, tvOrderStatusCutoffTime, tvOrderStatusPickupTime, tvSeeYouNextTime, chatIcon, ellipse, btnOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
