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

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_drop_ferry_bottomsheet.xml' for binding generation
 */
public final class LayoutDropFerryBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseBottomsheet;

  @NonNull
  public final TextView tvBottomsheetTitle;

  @NonNull
  public final TextView tvDescriptionMethodSelector;

  @NonNull
  public final TextView tvDescriptionTimeSelector;

  @NonNull
  public final TextView tvDescriptionTimeSelectorSimple;

  @NonNull
  public final MaterialButton btnBottomsheetContinue;

  private LayoutDropFerryBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseBottomsheet,
      @NonNull TextView tvBottomsheetTitle,
      @NonNull TextView tvDescriptionMethodSelector,
      @NonNull TextView tvDescriptionTimeSelector,
      @NonNull TextView tvDescriptionTimeSelectorSimple,
      @NonNull MaterialButton btnBottomsheetContinue) {
    this.rootView = rootView;
    this.ivCloseBottomsheet = ivCloseBottomsheet;
    this.tvBottomsheetTitle = tvBottomsheetTitle;
    this.tvDescriptionMethodSelector = tvDescriptionMethodSelector;
    this.tvDescriptionTimeSelector = tvDescriptionTimeSelector;
    this.tvDescriptionTimeSelectorSimple = tvDescriptionTimeSelectorSimple;
    this.btnBottomsheetContinue = btnBottomsheetContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropFerryBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropFerryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drop_ferry_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropFerryBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close_bottomsheet;
      ImageView ivCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.tv_bottomsheet_title;
      TextView tvBottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_method_selector;
      TextView tvDescriptionMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMethodSelector == null) {
        break missingId;
      }

      id = R.id.tv_description_time_selector;
      TextView tvDescriptionTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTimeSelector == null) {
        break missingId;
      }

      id = R.id.tv_description_time_selector_simple;
      TextView tvDescriptionTimeSelectorSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTimeSelectorSimple == null) {
        break missingId;
      }

      id = R.id.btn_bottomsheet_continue;
      MaterialButton btnBottomsheetContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomsheetContinue == null) {
        break missingId;
      }

      return new LayoutDropFerryBottomsheetBinding((LinearLayout) rootView, ivCloseBottomsheet, tvBottomsheetTitle, tvDescriptionMethodSelector, tvDescriptionTimeSelector, tvDescriptionTimeSelectorSimple, btnBottomsheetContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
