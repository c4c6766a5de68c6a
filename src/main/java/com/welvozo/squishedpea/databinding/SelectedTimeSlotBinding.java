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

/**
 * Represents 'selected_time_slot.xml' for binding generation
 */
public final class SelectedTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedSlotIcon;

  @NonNull
  public final TextView tvSelectedTimeSlot;

  @NonNull
  public final ImageView ivSlotEditIcon;

  private SelectedTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedSlotIcon,
      @NonNull TextView tvSelectedTimeSlot,
      @NonNull ImageView ivSlotEditIcon) {
    this.rootView = rootView;
    this.ivSelectedSlotIcon = ivSelectedSlotIcon;
    this.tvSelectedTimeSlot = tvSelectedTimeSlot;
    this.ivSlotEditIcon = ivSlotEditIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedTimeSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_selected_slot_icon;
      ImageView ivSelectedSlotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSlotIcon == null) {
        break missingId;
      }

      id = R.id.tv_selected_time_slot;
      TextView tvSelectedTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTimeSlot == null) {
        break missingId;
      }

      id = R.id.iv_slot_edit_icon;
      ImageView ivSlotEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotEditIcon == null) {
        break missingId;
      }

      return new SelectedTimeSlotBinding((LinearLayout) rootView, ivSelectedSlotIcon, tvSelectedTimeSlot, ivSlotEditIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
