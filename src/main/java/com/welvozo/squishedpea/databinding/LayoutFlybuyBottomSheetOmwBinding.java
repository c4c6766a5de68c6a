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
 * Represents 'layout_flybuy_bottom_sheet_omw.xml' for binding generation
 */
public final class LayoutFlybuyBottomSheetOmwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFlybuyBottomSheetOmw;

  @NonNull
  public final TextView tvFlybuyOmwTitle;

  @NonNull
  public final MaterialButton btnFlybuyOmwOnMyWay;

  @NonNull
  public final MaterialButton btnFlybuyOmwNotNow;

  @NonNull
  public final TextView tvFlybuyOmwAlreadyPicked;

  private LayoutFlybuyBottomSheetOmwBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFlybuyBottomSheetOmw,
      @NonNull TextView tvFlybuyOmwTitle,
      @NonNull MaterialButton btnFlybuyOmwOnMyWay,
      @NonNull MaterialButton btnFlybuyOmwNotNow,
      @NonNull TextView tvFlybuyOmwAlreadyPicked) {
    this.rootView = rootView;
    this.layoutFlybuyBottomSheetOmw = layoutFlybuyBottomSheetOmw;
    this.tvFlybuyOmwTitle = tvFlybuyOmwTitle;
    this.btnFlybuyOmwOnMyWay = btnFlybuyOmwOnMyWay;
    this.btnFlybuyOmwNotNow = btnFlybuyOmwNotNow;
    this.tvFlybuyOmwAlreadyPicked = tvFlybuyOmwAlreadyPicked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlybuyBottomSheetOmwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetOmwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flybuy_bottom_sheet_omw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetOmwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout layoutFlybuyBottomSheetOmw = (LinearLayout) rootView;

      id = R.id.tv_flybuy_omw_title;
      TextView tvFlybuyOmwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlybuyOmwTitle == null) {
        break missingId;
      }

      id = R.id.btn_flybuy_omw_on_my_way;
      MaterialButton btnFlybuyOmwOnMyWay = ViewBindings.findChildViewById(rootView, id);
      if (btnFlybuyOmwOnMyWay == null) {
        break missingId;
      }

      id = R.id.btn_flybuy_omw_not_now;
      MaterialButton btnFlybuyOmwNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlybuyOmwNotNow == null) {
        break missingId;
      }

      id = R.id.tv_flybuy_omw_already_picked;
      TextView tvFlybuyOmwAlreadyPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvFlybuyOmwAlreadyPicked == null) {
        break missingId;
      }

      return new LayoutFlybuyBottomSheetOmwBinding((LinearLayout) rootView, layoutFlybuyBottomSheetOmw, tvFlybuyOmwTitle, btnFlybuyOmwOnMyWay, btnFlybuyOmwNotNow, tvFlybuyOmwAlreadyPicked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
