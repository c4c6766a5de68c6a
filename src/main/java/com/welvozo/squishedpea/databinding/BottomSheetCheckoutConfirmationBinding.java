package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding of the checkout confirmation bottom sheet (include_checkout_bottom_sheet); its root is
 * also the dimmed container.
 */
public final class BottomSheetCheckoutConfirmationBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final ImageView imgBottomSheetClose;
  @NonNull public final TextView txtBottomSheetMessage;
  @NonNull public final TextView txtBottomSheetTitle;
  @NonNull public final ConstraintLayout bottomSheetCheckout;
  @NonNull public final CoordinatorLayout checkoutBottomSheetContainer;
  @NonNull public final MaterialButton btnBottomSheetButtonClick;

  public BottomSheetCheckoutConfirmationBinding(@NonNull ImageView imgBottomSheetClose, @NonNull TextView txtBottomSheetMessage, @NonNull TextView txtBottomSheetTitle, @NonNull ConstraintLayout bottomSheetCheckout, @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout checkoutBottomSheetContainer, @NonNull MaterialButton btnBottomSheetButtonClick) {
    this.rootView = rootView;
    this.imgBottomSheetClose = imgBottomSheetClose;
    this.txtBottomSheetMessage = txtBottomSheetMessage;
    this.txtBottomSheetTitle = txtBottomSheetTitle;
    this.bottomSheetCheckout = bottomSheetCheckout;
    this.checkoutBottomSheetContainer = checkoutBottomSheetContainer;
    this.btnBottomSheetButtonClick = btnBottomSheetButtonClick;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckoutConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_checkout;
      ConstraintLayout bottomSheetCheckout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCheckout == null) {
        break missingId;
      }
      id = R.id.btn_bottom_sheet_button_click;
      MaterialButton btnBottomSheetButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetButtonClick == null) {
        break missingId;
      }
      CoordinatorLayout checkoutBottomSheetContainer = (CoordinatorLayout) rootView;
      id = R.id.img_bottom_sheet_close;
      ImageView imgBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetClose == null) {
        break missingId;
      }
      id = R.id.txt_bottom_sheet_message;
      TextView txtBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSheetMessage == null) {
        break missingId;
      }
      id = R.id.txt_bottom_sheet_title;
      TextView txtBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSheetTitle == null) {
        break missingId;
      }
      return new BottomSheetCheckoutConfirmationBinding(imgBottomSheetClose, txtBottomSheetMessage, txtBottomSheetTitle, bottomSheetCheckout, checkoutBottomSheetContainer, checkoutBottomSheetContainer, btnBottomSheetButtonClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
