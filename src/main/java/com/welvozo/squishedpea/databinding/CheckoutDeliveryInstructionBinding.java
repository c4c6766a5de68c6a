package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CheckoutDeliveryInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkLeaveOrderMyDoor;

  @NonNull
  public final TextInputEditText etDeliveryInstructions;

  @NonNull
  public final ImageView imgVwDeliveryInstructionsCollapse;

  @NonNull
  public final ImageView imgVwDeliveryInstructionsExpand;

  @NonNull
  public final LinearLayout layoutCheckoutDeliveryInstructions;

  @NonNull
  public final TextInputLayout tilDeliveryInstructions;

  @NonNull
  public final TextView tvDeliveryInstructionTitle;

  private CheckoutDeliveryInstructionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox chkLeaveOrderMyDoor, @NonNull TextInputEditText etDeliveryInstructions, @NonNull ImageView imgVwDeliveryInstructionsCollapse, @NonNull ImageView imgVwDeliveryInstructionsExpand, @NonNull LinearLayout layoutCheckoutDeliveryInstructions, @NonNull TextInputLayout tilDeliveryInstructions, @NonNull TextView tvDeliveryInstructionTitle) {
    this.rootView = rootView;
    this.chkLeaveOrderMyDoor = chkLeaveOrderMyDoor;
    this.etDeliveryInstructions = etDeliveryInstructions;
    this.imgVwDeliveryInstructionsCollapse = imgVwDeliveryInstructionsCollapse;
    this.imgVwDeliveryInstructionsExpand = imgVwDeliveryInstructionsExpand;
    this.layoutCheckoutDeliveryInstructions = layoutCheckoutDeliveryInstructions;
    this.tilDeliveryInstructions = tilDeliveryInstructions;
    this.tvDeliveryInstructionTitle = tvDeliveryInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_delivery_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chk_leave_order_my_door;
      AppCompatCheckBox chkLeaveOrderMyDoor = ViewBindings.findChildViewById(rootView, id);
      if (chkLeaveOrderMyDoor == null) {
        break missingId;
      }

      id = R.id.et_delivery_instructions;
      TextInputEditText etDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.img_vw_delivery_instructions_collapse;
      ImageView imgVwDeliveryInstructionsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgVwDeliveryInstructionsCollapse == null) {
        break missingId;
      }

      id = R.id.img_vw_delivery_instructions_expand;
      ImageView imgVwDeliveryInstructionsExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgVwDeliveryInstructionsExpand == null) {
        break missingId;
      }

      id = R.id.layout_checkout_delivery_instructions;
      LinearLayout layoutCheckoutDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.til_delivery_instructions;
      TextInputLayout tilDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tilDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.tv_delivery_instruction_title;
      TextView tvDeliveryInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInstructionTitle == null) {
        break missingId;
      }

      return new CheckoutDeliveryInstructionBinding((LinearLayout) rootView, chkLeaveOrderMyDoor, etDeliveryInstructions, imgVwDeliveryInstructionsCollapse, imgVwDeliveryInstructionsExpand, layoutCheckoutDeliveryInstructions, tilDeliveryInstructions, tvDeliveryInstructionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
