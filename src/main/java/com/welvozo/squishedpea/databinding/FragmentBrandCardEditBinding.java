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
 * Binding for 'fragment_brand_card_edit.xml': entering or replacing the loyalty card number
 */
public final class FragmentBrandCardEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextView tvTitleRewardsCardNumber;

  @NonNull
  public final TextInputLayout layoutNumber;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final MaterialButton btnSaveCardNumber;

  @NonNull
  public final TextView tvRewardsCardReplace;

  @NonNull
  public final MaterialButton btnReplaceCard;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentBrandCardEditBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull TextView tvTitleRewardsCardNumber, @NonNull TextInputLayout layoutNumber, @NonNull TextInputEditText etNumber, @NonNull MaterialButton btnSaveCardNumber, @NonNull TextView tvRewardsCardReplace, @NonNull MaterialButton btnReplaceCard, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvTitleRewardsCardNumber = tvTitleRewardsCardNumber;
    this.layoutNumber = layoutNumber;
    this.etNumber = etNumber;
    this.btnSaveCardNumber = btnSaveCardNumber;
    this.tvRewardsCardReplace = tvRewardsCardReplace;
    this.btnReplaceCard = btnReplaceCard;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandCardEditBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_title_rewards_card_number;
      TextView tvTitleRewardsCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRewardsCardNumber == null) {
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

      id = R.id.btn_save_card_number;
      MaterialButton btnSaveCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_rewards_card_replace;
      TextView tvRewardsCardReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsCardReplace == null) {
        break missingId;
      }

      id = R.id.btn_replace_card;
      MaterialButton btnReplaceCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentBrandCardEditBinding((ConstraintLayout) rootView, binding_includeToolbar, tvTitleRewardsCardNumber, layoutNumber, etNumber, btnSaveCardNumber, tvRewardsCardReplace, btnReplaceCard, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
