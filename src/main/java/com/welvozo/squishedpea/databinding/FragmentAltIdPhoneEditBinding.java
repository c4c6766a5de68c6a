package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_alt_id_phone_edit.xml': editing the alternate ID phone number of the loyalty card
 */
public final class FragmentAltIdPhoneEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCloseBinding includeToolbar;

  @NonNull
  public final TextView tvPhoneIdDescription;

  @NonNull
  public final TextInputEditText etAlternate;

  @NonNull
  public final MaterialButton btnSaveAlternate;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentAltIdPhoneEditBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarCloseBinding includeToolbar, @NonNull TextView tvPhoneIdDescription, @NonNull TextInputEditText etAlternate, @NonNull MaterialButton btnSaveAlternate, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvPhoneIdDescription = tvPhoneIdDescription;
    this.etAlternate = etAlternate;
    this.btnSaveAlternate = btnSaveAlternate;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAltIdPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAltIdPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alt_id_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAltIdPhoneEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_includeToolbar = ToolbarCloseBinding.bind(includeToolbar);

      id = R.id.tv_phone_id_description;
      TextView tvPhoneIdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneIdDescription == null) {
        break missingId;
      }

      id = R.id.et_alternate;
      TextInputEditText etAlternate = ViewBindings.findChildViewById(rootView, id);
      if (etAlternate == null) {
        break missingId;
      }

      id = R.id.btn_save_alternate;
      MaterialButton btnSaveAlternate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAlternate == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentAltIdPhoneEditBinding((ConstraintLayout) rootView, binding_includeToolbar, tvPhoneIdDescription, etAlternate, btnSaveAlternate, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
