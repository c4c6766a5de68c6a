package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_flybuy_bottom_sheet.xml' for binding generation
 */
public final class LayoutFlybuyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFlybuyCloseImage;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final LayoutFlybuyBottomSheetOmwBinding flybuyBottomSheetOmw;

  @NonNull
  public final LayoutFlybuyBottomSheetAllsetBinding flybuyBottomSheetAllset;

  @NonNull
  public final LayoutFlybuyBottomSheetReminderBinding flybuyBottomSheetReminder;

  private LayoutFlybuyBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icFlybuyCloseImage,
      @NonNull ProgressBarBinding includeProgressBar,
      @NonNull LayoutFlybuyBottomSheetOmwBinding flybuyBottomSheetOmw,
      @NonNull LayoutFlybuyBottomSheetAllsetBinding flybuyBottomSheetAllset,
      @NonNull LayoutFlybuyBottomSheetReminderBinding flybuyBottomSheetReminder) {
    this.rootView = rootView;
    this.icFlybuyCloseImage = icFlybuyCloseImage;
    this.includeProgressBar = includeProgressBar;
    this.flybuyBottomSheetOmw = flybuyBottomSheetOmw;
    this.flybuyBottomSheetAllset = flybuyBottomSheetAllset;
    this.flybuyBottomSheetReminder = flybuyBottomSheetReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlybuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flybuy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ic_flybuy_close_image;
      ImageView icFlybuyCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (icFlybuyCloseImage == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

      id = R.id.flybuy_bottom_sheet_omw;
      View flybuyBottomSheetOmw = ViewBindings.findChildViewById(rootView, id);
      if (flybuyBottomSheetOmw == null) {
        break missingId;
      }
      LayoutFlybuyBottomSheetOmwBinding binding_flybuyBottomSheetOmw = LayoutFlybuyBottomSheetOmwBinding.bind(flybuyBottomSheetOmw);

      id = R.id.flybuy_bottom_sheet_allset;
      View flybuyBottomSheetAllset = ViewBindings.findChildViewById(rootView, id);
      if (flybuyBottomSheetAllset == null) {
        break missingId;
      }
      LayoutFlybuyBottomSheetAllsetBinding binding_flybuyBottomSheetAllset = LayoutFlybuyBottomSheetAllsetBinding.bind(flybuyBottomSheetAllset);

      id = R.id.flybuy_bottom_sheet_reminder;
      View flybuyBottomSheetReminder = ViewBindings.findChildViewById(rootView, id);
      if (flybuyBottomSheetReminder == null) {
        break missingId;
      }
      LayoutFlybuyBottomSheetReminderBinding binding_flybuyBottomSheetReminder = LayoutFlybuyBottomSheetReminderBinding.bind(flybuyBottomSheetReminder);

      return new LayoutFlybuyBottomSheetBinding((LinearLayout) rootView, icFlybuyCloseImage, binding_includeProgressBar, binding_flybuyBottomSheetOmw, binding_flybuyBottomSheetAllset, binding_flybuyBottomSheetReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
