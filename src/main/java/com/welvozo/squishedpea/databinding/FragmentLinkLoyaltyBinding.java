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
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_link_loyalty.xml': link an existing loyalty card by last name and card number
 */
public final class FragmentLinkLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextView tvLetLinkRewardsAccount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout layoutNumber;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final MaterialButton btnLinkCard;

  @NonNull
  public final MaterialButton btnCreateCard;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentLinkLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull TextView tvLetLinkRewardsAccount, @NonNull TextView tvMessage, @NonNull TextInputLayout layoutLastName, @NonNull TextInputEditText etLastName, @NonNull TextInputLayout layoutNumber, @NonNull TextInputEditText etNumber, @NonNull MaterialButton btnLinkCard, @NonNull MaterialButton btnCreateCard, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvLetLinkRewardsAccount = tvLetLinkRewardsAccount;
    this.tvMessage = tvMessage;
    this.layoutLastName = layoutLastName;
    this.etLastName = etLastName;
    this.layoutNumber = layoutNumber;
    this.etNumber = etNumber;
    this.btnLinkCard = btnLinkCard;
    this.btnCreateCard = btnCreateCard;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkLoyaltyBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_let_link_rewards_account;
      TextView tvLetLinkRewardsAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLetLinkRewardsAccount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.layout_number;
      TextInputLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.btn_link_card;
      MaterialButton btnLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkCard == null) {
        break missingId;
      }

      id = R.id.btn_create_card;
      MaterialButton btnCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentLinkLoyaltyBinding((ConstraintLayout) rootView, binding_includeToolbar, tvLetLinkRewardsAccount, tvMessage, layoutLastName, etLastName, layoutNumber, etNumber, btnLinkCard, btnCreateCard, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
