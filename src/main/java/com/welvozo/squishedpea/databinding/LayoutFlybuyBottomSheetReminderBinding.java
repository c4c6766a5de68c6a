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

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_flybuy_bottom_sheet_reminder.xml' for binding generation
 */
public final class LayoutFlybuyBottomSheetReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFlybuyBottomSheetReminder;

  @NonNull
  public final TextView tvFlybuyReminderDesc;

  @NonNull
  public final MaterialButton btnFlybuyReminderGotIt;

  private LayoutFlybuyBottomSheetReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFlybuyBottomSheetReminder,
      @NonNull TextView tvFlybuyReminderDesc,
      @NonNull MaterialButton btnFlybuyReminderGotIt) {
    this.rootView = rootView;
    this.layoutFlybuyBottomSheetReminder = layoutFlybuyBottomSheetReminder;
    this.tvFlybuyReminderDesc = tvFlybuyReminderDesc;
    this.btnFlybuyReminderGotIt = btnFlybuyReminderGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlybuyBottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flybuy_bottom_sheet_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout layoutFlybuyBottomSheetReminder = (LinearLayout) rootView;

      id = R.id.tv_flybuy_reminder_desc;
      TextView tvFlybuyReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlybuyReminderDesc == null) {
        break missingId;
      }

      id = R.id.btn_flybuy_reminder_got_it;
      MaterialButton btnFlybuyReminderGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnFlybuyReminderGotIt == null) {
        break missingId;
      }

      return new LayoutFlybuyBottomSheetReminderBinding((LinearLayout) rootView, layoutFlybuyBottomSheetReminder, tvFlybuyReminderDesc, btnFlybuyReminderGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
