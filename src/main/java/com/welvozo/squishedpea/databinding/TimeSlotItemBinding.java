package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'time_slot_item.xml' for binding generation
 */
public final class TimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSlotTime;

  @NonNull
  public final TextView txtSlotTime;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtSlotRestricted;

  @NonNull
  public final ImageView imgVwRestrictedInfo;

  @NonNull
  public final LinearLayout unattendedDeliveryDescContainer;

  @NonNull
  public final TextView txtUnattendedDesc;

  @NonNull
  public final TextView txtUnattendedFaq;

  private TimeSlotItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSlotTime,
      @NonNull TextView txtSlotTime,
      @NonNull TextView txtDiscount,
      @NonNull TextView txtPremium,
      @NonNull TextView txtSlotRestricted,
      @NonNull ImageView imgVwRestrictedInfo,
      @NonNull LinearLayout unattendedDeliveryDescContainer,
      @NonNull TextView txtUnattendedDesc,
      @NonNull TextView txtUnattendedFaq) {
    this.rootView = rootView;
    this.cbSlotTime = cbSlotTime;
    this.txtSlotTime = txtSlotTime;
    this.txtDiscount = txtDiscount;
    this.txtPremium = txtPremium;
    this.txtSlotRestricted = txtSlotRestricted;
    this.imgVwRestrictedInfo = imgVwRestrictedInfo;
    this.unattendedDeliveryDescContainer = unattendedDeliveryDescContainer;
    this.txtUnattendedDesc = txtUnattendedDesc;
    this.txtUnattendedFaq = txtUnattendedFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_slot_time;
      CheckBox cbSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (cbSlotTime == null) {
        break missingId;
      }

      id = R.id.txt_slot_time;
      TextView txtSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotTime == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txt_slot_restricted;
      TextView txtSlotRestricted = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotRestricted == null) {
        break missingId;
      }

      id = R.id.img_vw_restricted_info;
      ImageView imgVwRestrictedInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVwRestrictedInfo == null) {
        break missingId;
      }

      id = R.id.unattended_delivery_desc_container;
      LinearLayout unattendedDeliveryDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (unattendedDeliveryDescContainer == null) {
        break missingId;
      }

      id = R.id.txt_unattended_desc;
      TextView txtUnattendedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattendedDesc == null) {
        break missingId;
      }

      id = R.id.txt_unattended_faq;
      TextView txtUnattendedFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattendedFaq == null) {
        break missingId;
      }

      return new TimeSlotItemBinding((LinearLayout) rootView, cbSlotTime, txtSlotTime, txtDiscount, txtPremium, txtSlotRestricted, imgVwRestrictedInfo, unattendedDeliveryDescContainer, txtUnattendedDesc, txtUnattendedFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
