package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSubstituteSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView icCloseImage;

  @NonNull
  public final ImageView ivBestComparableInfo;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout layoutBestComparable;

  @NonNull
  public final LinearLayout layoutDoNotSubstitute;

  @NonNull
  public final ProgressBarBinding layoutProgressBar;

  @NonNull
  public final RadioButton rbBestComparableSelection;

  @NonNull
  public final RadioButton rbDoNotSubstituteSelection;

  @NonNull
  public final RecyclerView rvSubstitutionOptions;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSizeUnitPrice;

  private FragmentSubstituteSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull ImageView icCloseImage, @NonNull ImageView ivBestComparableInfo, @NonNull ImageView ivProductIcon, @NonNull LinearLayout layoutBestComparable, @NonNull LinearLayout layoutDoNotSubstitute, @NonNull ProgressBarBinding layoutProgressBar, @NonNull RadioButton rbBestComparableSelection, @NonNull RadioButton rbDoNotSubstituteSelection, @NonNull RecyclerView rvSubstitutionOptions, @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle, @NonNull TextView tvSizeUnitPrice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.icCloseImage = icCloseImage;
    this.ivBestComparableInfo = ivBestComparableInfo;
    this.ivProductIcon = ivProductIcon;
    this.layoutBestComparable = layoutBestComparable;
    this.layoutDoNotSubstitute = layoutDoNotSubstitute;
    this.layoutProgressBar = layoutProgressBar;
    this.rbBestComparableSelection = rbBestComparableSelection;
    this.rbDoNotSubstituteSelection = rbDoNotSubstituteSelection;
    this.rvSubstitutionOptions = rvSubstitutionOptions;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSizeUnitPrice = tvSizeUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstituteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstituteSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_substitute_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstituteSelectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ic_close_image;
      ImageView icCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_best_comparable_info;
      ImageView ivBestComparableInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBestComparableInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.layout_best_comparable;
      LinearLayout layoutBestComparable = ViewBindings.findChildViewById(rootView, id);
      if (layoutBestComparable == null) {
        break missingId;
      }

      id = R.id.layout_do_not_substitute;
      LinearLayout layoutDoNotSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotSubstitute == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      View layoutProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarView == null) {
        break missingId;
      }
      ProgressBarBinding binding_layoutProgressBar = ProgressBarBinding.bind(layoutProgressBarView);

      id = R.id.rb_best_comparable_selection;
      RadioButton rbBestComparableSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbBestComparableSelection == null) {
        break missingId;
      }

      id = R.id.rb_do_not_substitute_selection;
      RadioButton rbDoNotSubstituteSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbDoNotSubstituteSelection == null) {
        break missingId;
      }

      id = R.id.rv_substitution_options;
      RecyclerView rvSubstitutionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubstitutionOptions == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_size_unit_price;
      TextView tvSizeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUnitPrice == null) {
        break missingId;
      }

      return new FragmentSubstituteSelectionDialogBinding((LinearLayout) rootView, btnSave, icCloseImage, ivBestComparableInfo, ivProductIcon, layoutBestComparable, layoutDoNotSubstitute, binding_layoutProgressBar, rbBestComparableSelection, rbDoNotSubstituteSelection, rvSubstitutionOptions, tvProductPrice, tvProductTitle, tvSizeUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
