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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_delivery_address_confirmation.xml' for binding generation
 */
public final class FragmentDeliveryAddressConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextView tvConfirmDeliveryAddressCaption;

  @NonNull
  public final TextView tvDeliverToYou;

  @NonNull
  public final LinearLayout groupLayoutEditTexts;

  @NonNull
  public final TextInputLayout tlAddressLineOne;

  @NonNull
  public final TextInputEditText etAddressLineOne;

  @NonNull
  public final TextInputLayout tlAddressLineTwo;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etAddressZipCode;

  @NonNull
  public final ProgressBarBinding progressBarDeliveryConfirmation;

  @NonNull
  public final LinearLayout buttonLayoutBottom;

  @NonNull
  public final MaterialButton btnCheckAddress;

  @NonNull
  public final LinearLayout groupLayoutSignIn;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final LinearLayout layoutButtonSwitchPickup;

  @NonNull
  public final MaterialButton btnSwitchPickup;

  @NonNull
  public final MaterialButton btnTryAnotherAddress;

  private FragmentDeliveryAddressConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDialogBinding includeToolbar,
      @NonNull TextView tvConfirmDeliveryAddressCaption,
      @NonNull TextView tvDeliverToYou,
      @NonNull LinearLayout groupLayoutEditTexts,
      @NonNull TextInputLayout tlAddressLineOne,
      @NonNull TextInputEditText etAddressLineOne,
      @NonNull TextInputLayout tlAddressLineTwo,
      @NonNull TextInputEditText etAddressLineTwo,
      @NonNull TextInputEditText etAddressZipCode,
      @NonNull ProgressBarBinding progressBarDeliveryConfirmation,
      @NonNull LinearLayout buttonLayoutBottom,
      @NonNull MaterialButton btnCheckAddress,
      @NonNull LinearLayout groupLayoutSignIn,
      @NonNull MaterialButton btnSignIn,
      @NonNull LinearLayout layoutButtonSwitchPickup,
      @NonNull MaterialButton btnSwitchPickup,
      @NonNull MaterialButton btnTryAnotherAddress) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvConfirmDeliveryAddressCaption = tvConfirmDeliveryAddressCaption;
    this.tvDeliverToYou = tvDeliverToYou;
    this.groupLayoutEditTexts = groupLayoutEditTexts;
    this.tlAddressLineOne = tlAddressLineOne;
    this.etAddressLineOne = etAddressLineOne;
    this.tlAddressLineTwo = tlAddressLineTwo;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etAddressZipCode = etAddressZipCode;
    this.progressBarDeliveryConfirmation = progressBarDeliveryConfirmation;
    this.buttonLayoutBottom = buttonLayoutBottom;
    this.btnCheckAddress = btnCheckAddress;
    this.groupLayoutSignIn = groupLayoutSignIn;
    this.btnSignIn = btnSignIn;
    this.layoutButtonSwitchPickup = layoutButtonSwitchPickup;
    this.btnSwitchPickup = btnSwitchPickup;
    this.btnTryAnotherAddress = btnTryAnotherAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_address_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);

      id = R.id.tv_confirm_delivery_address_caption;
      TextView tvConfirmDeliveryAddressCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeliveryAddressCaption == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_you;
      TextView tvDeliverToYou = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToYou == null) {
        break missingId;
      }

      id = R.id.group_layout_edit_texts;
      LinearLayout groupLayoutEditTexts = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutEditTexts == null) {
        break missingId;
      }

      id = R.id.tl_address_line_one;
      TextInputLayout tlAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLineOne == null) {
        break missingId;
      }

      id = R.id.et_address_line_one;
      TextInputEditText etAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineOne == null) {
        break missingId;
      }

      id = R.id.tl_address_line_two;
      TextInputLayout tlAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_address_line_two;
      TextInputEditText etAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_address_zip_code;
      TextInputEditText etAddressZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddressZipCode == null) {
        break missingId;
      }

      id = R.id.progress_bar_delivery_confirmation;
      View progressBarDeliveryConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDeliveryConfirmation == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarDeliveryConfirmation = ProgressBarBinding.bind(progressBarDeliveryConfirmation);

      id = R.id.button_layout_bottom;
      LinearLayout buttonLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutBottom == null) {
        break missingId;
      }

      id = R.id.btn_check_address;
      MaterialButton btnCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAddress == null) {
        break missingId;
      }

      id = R.id.group_layout_sign_in;
      LinearLayout groupLayoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.layout_button_switch_pickup;
      LinearLayout layoutButtonSwitchPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSwitchPickup == null) {
        break missingId;
      }

      id = R.id.btn_switch_pickup;
      MaterialButton btnSwitchPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPickup == null) {
        break missingId;
      }

      id = R.id.btn_try_another_address;
      MaterialButton btnTryAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnotherAddress == null) {
        break missingId;
      }

      return new FragmentDeliveryAddressConfirmationBinding((LinearLayout) rootView, binding_includeToolbar, tvConfirmDeliveryAddressCaption, tvDeliverToYou, groupLayoutEditTexts, tlAddressLineOne, etAddressLineOne, tlAddressLineTwo, etAddressLineTwo, etAddressZipCode, binding_progressBarDeliveryConfirmation, buttonLayoutBottom, btnCheckAddress, groupLayoutSignIn, btnSignIn, layoutButtonSwitchPickup, btnSwitchPickup, btnTryAnotherAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
