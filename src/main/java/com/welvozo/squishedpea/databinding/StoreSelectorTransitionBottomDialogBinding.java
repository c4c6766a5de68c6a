package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'store_selector_transition_bottom_dialog.xml' for binding generation
 */
public final class StoreSelectorTransitionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEcommerceDialogChangeStore;

  @NonNull
  public final MaterialButton btnEcommerceDialogContinue;

  @NonNull
  public final ImageView imgEcommerceDialogClose;

  @NonNull
  public final AppCompatTextView tvDialogSubtitle;

  @NonNull
  public final AppCompatTextView tvEcommerceDialogTitle;

  public StoreSelectorTransitionBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEcommerceDialogChangeStore,
      @NonNull MaterialButton btnEcommerceDialogContinue,
      @NonNull ImageView imgEcommerceDialogClose,
      @NonNull AppCompatTextView tvDialogSubtitle,
      @NonNull AppCompatTextView tvEcommerceDialogTitle) {
    this.rootView = rootView;
    this.btnEcommerceDialogChangeStore = btnEcommerceDialogChangeStore;
    this.btnEcommerceDialogContinue = btnEcommerceDialogContinue;
    this.imgEcommerceDialogClose = imgEcommerceDialogClose;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvEcommerceDialogTitle = tvEcommerceDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSelectorTransitionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSelectorTransitionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_selector_transition_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSelectorTransitionBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_ecommerce_dialog_change_store;
      MaterialButton btnEcommerceDialogChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (btnEcommerceDialogChangeStore == null) {
        break missingId;
      }

      id = R.id.btn_ecommerce_dialog_continue;
      MaterialButton btnEcommerceDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnEcommerceDialogContinue == null) {
        break missingId;
      }

      id = R.id.img_ecommerce_dialog_close;
      ImageView imgEcommerceDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgEcommerceDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      AppCompatTextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ecommerce_dialog_title;
      AppCompatTextView tvEcommerceDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcommerceDialogTitle == null) {
        break missingId;
      }

      return new StoreSelectorTransitionBottomDialogBinding((ConstraintLayout) rootView, btnEcommerceDialogChangeStore, btnEcommerceDialogContinue, imgEcommerceDialogClose, tvDialogSubtitle, tvEcommerceDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
