package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding of 'bottomsheet_restriction_message.xml': restriction message with a time-slot change.
 */
public final class BottomsheetRestrictionMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeTimeSlot;

  @NonNull
  public final ImageView imgCloseBottomsheet;

  public BottomsheetRestrictionMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChangeTimeSlot, @NonNull ImageView imgCloseBottomsheet) {
    this.rootView = rootView;
    this.btnChangeTimeSlot = btnChangeTimeSlot;
    this.imgCloseBottomsheet = imgCloseBottomsheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRestrictionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRestrictionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_restriction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRestrictionMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_change_time_slot;
      Button btnChangeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTimeSlot == null) {
        break missingId;
      }

      id = R.id.img_close_bottomsheet;
      ImageView imgCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomsheet == null) {
        break missingId;
      }

      return new BottomsheetRestrictionMessageBinding((ConstraintLayout) rootView, btnChangeTimeSlot, imgCloseBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
