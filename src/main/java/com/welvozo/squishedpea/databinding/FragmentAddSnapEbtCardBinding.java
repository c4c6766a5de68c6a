package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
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

public final class FragmentAddSnapEbtCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextInputLayout layoutCardNumber;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSnapFaq;

  private FragmentAddSnapEbtCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull TextInputEditText etCardNumber, @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ImageView ivInfo, @NonNull TextInputLayout layoutCardNumber, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputLayout layoutLastName, @NonNull ProgressBar progressBar, @NonNull TextView tvSnapFaq) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCardNumber = etCardNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.includeToolbar = includeToolbar;
    this.ivInfo = ivInfo;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.progressBar = progressBar;
    this.tvSnapFaq = tvSnapFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSnapEbtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSnapEbtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_snap_ebt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSnapEbtCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_card_number;
      TextInputLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_snap_faq;
      TextView tvSnapFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapFaq == null) {
        break missingId;
      }

      return new FragmentAddSnapEbtCardBinding((LinearLayout) rootView, btnSave, etCardNumber, etFirstName, etLastName, binding_includeToolbar, ivInfo, layoutCardNumber, layoutFirstName, layoutLastName, progressBar, tvSnapFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
