package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPaymentAddNewBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox cbTermsAndCondition;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etReenterAccountNumber;

  @NonNull
  public final TextInputEditText etRoutingNumber;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutReenterAccountNumber;

  @NonNull
  public final TextInputLayout layoutRoutingNumber;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPaymentAddNewBankAccountBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull CheckBox cbTermsAndCondition, @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBankName, @NonNull TextInputEditText etReenterAccountNumber, @NonNull TextInputEditText etRoutingNumber, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextInputLayout layoutReenterAccountNumber, @NonNull TextInputLayout layoutRoutingNumber, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etReenterAccountNumber = etReenterAccountNumber;
    this.etRoutingNumber = etRoutingNumber;
    this.includeToolbar = includeToolbar;
    this.layoutReenterAccountNumber = layoutReenterAccountNumber;
    this.layoutRoutingNumber = layoutRoutingNumber;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddNewBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddNewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_add_new_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddNewBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_condition;
      CheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_reenter_account_number;
      TextInputEditText etReenterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReenterAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_routing_number;
      TextInputEditText etRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoutingNumber == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_reenter_account_number;
      TextInputLayout layoutReenterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutReenterAccountNumber == null) {
        break missingId;
      }

      id = R.id.layout_routing_number;
      TextInputLayout layoutRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoutingNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPaymentAddNewBankAccountBinding((LinearLayout) rootView, btnSave, cbTermsAndCondition, etAccountNumber, etBankName, etReenterAccountNumber, etRoutingNumber, binding_includeToolbar, layoutReenterAccountNumber, layoutRoutingNumber, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
