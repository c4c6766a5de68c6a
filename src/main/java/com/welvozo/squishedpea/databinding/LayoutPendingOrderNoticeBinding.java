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
 * Binding for 'layout_pending_order_notice.xml': the notice shown before an account is deleted.
 */
public final class LayoutPendingOrderNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvBottomSheetDescription;

  @NonNull
  public final MaterialButton btnBackToAccount;

  private LayoutPendingOrderNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseBottomSheet, @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvBottomSheetDescription, @NonNull MaterialButton btnBackToAccount) {
    this.rootView = rootView;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvBottomSheetDescription = tvBottomSheetDescription;
    this.btnBackToAccount = btnBackToAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pending_order_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close_bottom_sheet;
      ImageView ivCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_description;
      TextView tvBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.btn_back_to_account;
      MaterialButton btnBackToAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToAccount == null) {
        break missingId;
      }

      return new LayoutPendingOrderNoticeBinding((ConstraintLayout) rootView, ivCloseBottomSheet, tvBottomSheetTitle, tvBottomSheetDescription, btnBackToAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
