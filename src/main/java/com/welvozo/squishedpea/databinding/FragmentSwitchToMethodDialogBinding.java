package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_switch_to_method_dialog.xml': suggests another shopping method.
 */
public final class FragmentSwitchToMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBottomsheet;

  @NonNull
  public final TextView tvBottomsheetTitle;

  @NonNull
  public final TextView tvBottomsheetDescription;

  @NonNull
  public final TextView tvBottomsheetDescriptionTwo;

  @NonNull
  public final MaterialButton btnBottomsheetSwitchToPickUpOrInstore;

  @NonNull
  public final MaterialButton btnBottomsheetContinue;

  private FragmentSwitchToMethodDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseBottomsheet, @NonNull TextView tvBottomsheetTitle, @NonNull TextView tvBottomsheetDescription, @NonNull TextView tvBottomsheetDescriptionTwo, @NonNull MaterialButton btnBottomsheetSwitchToPickUpOrInstore, @NonNull MaterialButton btnBottomsheetContinue) {
    this.rootView = rootView;
    this.ivCloseBottomsheet = ivCloseBottomsheet;
    this.tvBottomsheetTitle = tvBottomsheetTitle;
    this.tvBottomsheetDescription = tvBottomsheetDescription;
    this.tvBottomsheetDescriptionTwo = tvBottomsheetDescriptionTwo;
    this.btnBottomsheetSwitchToPickUpOrInstore = btnBottomsheetSwitchToPickUpOrInstore;
    this.btnBottomsheetContinue = btnBottomsheetContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchToMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchToMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_to_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchToMethodDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close_bottomsheet;
      ImageView ivCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.tv_bottomsheet_title;
      TextView tvBottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottomsheet_description;
      TextView tvBottomsheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomsheetDescription == null) {
        break missingId;
      }

      id = R.id.tv_bottomsheet_description_two;
      TextView tvBottomsheetDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomsheetDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.btn_bottomsheet_switch_to_pick_up_or_instore;
      MaterialButton btnBottomsheetSwitchToPickUpOrInstore = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomsheetSwitchToPickUpOrInstore == null) {
        break missingId;
      }

      id = R.id.btn_bottomsheet_continue;
      MaterialButton btnBottomsheetContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomsheetContinue == null) {
        break missingId;
      }

      return new FragmentSwitchToMethodDialogBinding((ConstraintLayout) rootView, ivCloseBottomsheet, tvBottomsheetTitle, tvBottomsheetDescription, tvBottomsheetDescriptionTwo, btnBottomsheetSwitchToPickUpOrInstore, btnBottomsheetContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
