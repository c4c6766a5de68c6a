package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'cart_list_items_count.xml' for binding generation
 */
public final class CartListItemsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final ConstraintLayout substitutionPrefContainer;

  @NonNull
  public final SwitchCompat substitutionSwitch;

  @NonNull
  public final TextView tvCartMessage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvSubstitutionDisclaimer;

  private CartListItemsCountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo, @NonNull ConstraintLayout layoutDelivery, @NonNull ProgressBarBinding progressBarHolder, @NonNull ConstraintLayout substitutionPrefContainer, @NonNull SwitchCompat substitutionSwitch, @NonNull TextView tvCartMessage, @NonNull TextView tvCount, @NonNull TextView tvDelivery, @NonNull TextView tvSubstitutionDisclaimer) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutDelivery = layoutDelivery;
    this.progressBarHolder = progressBarHolder;
    this.substitutionPrefContainer = substitutionPrefContainer;
    this.substitutionSwitch = substitutionSwitch;
    this.tvCartMessage = tvCartMessage;
    this.tvCount = tvCount;
    this.tvDelivery = tvDelivery;
    this.tvSubstitutionDisclaimer = tvSubstitutionDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_list_items_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListItemsCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      ConstraintLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      id = R.id.substitution_pref_container;
      ConstraintLayout substitutionPrefContainer = ViewBindings.findChildViewById(rootView, id);
      if (substitutionPrefContainer == null) {
        break missingId;
      }

      id = R.id.substitution_switch;
      SwitchCompat substitutionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (substitutionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_cart_message;
      TextView tvCartMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCartMessage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_substitution_disclaimer;
      TextView tvSubstitutionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionDisclaimer == null) {
        break missingId;
      }

      return new CartListItemsCountBinding((ConstraintLayout) rootView, imgLogo, layoutDelivery, binding_progressBarHolder, substitutionPrefContainer, substitutionSwitch, tvCartMessage, tvCount, tvDelivery, tvSubstitutionDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
