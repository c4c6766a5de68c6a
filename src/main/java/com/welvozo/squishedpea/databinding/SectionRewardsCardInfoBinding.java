package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SectionRewardsCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRewardsCardSaveToPhone;

  @NonNull
  public final FrameLayout googlePayButton;

  @NonNull
  public final LinearLayout groupRewardsCardBarcode;

  @NonNull
  public final LinearLayout groupRewardsCardIntro;

  @NonNull
  public final ImageView imgRewardsCardBarcode;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private SectionRewardsCardInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRewardsCardSaveToPhone, @NonNull FrameLayout googlePayButton, @NonNull LinearLayout groupRewardsCardBarcode, @NonNull LinearLayout groupRewardsCardIntro, @NonNull ImageView imgRewardsCardBarcode, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.btnRewardsCardSaveToPhone = btnRewardsCardSaveToPhone;
    this.googlePayButton = googlePayButton;
    this.groupRewardsCardBarcode = groupRewardsCardBarcode;
    this.groupRewardsCardIntro = groupRewardsCardIntro;
    this.imgRewardsCardBarcode = imgRewardsCardBarcode;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRewardsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRewardsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_rewards_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRewardsCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_rewards_card_save_to_phone;
      MaterialButton btnRewardsCardSaveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardsCardSaveToPhone == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      FrameLayout googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.group_rewards_card_barcode;
      LinearLayout groupRewardsCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardsCardBarcode == null) {
        break missingId;
      }

      id = R.id.group_rewards_card_intro;
      LinearLayout groupRewardsCardIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardsCardIntro == null) {
        break missingId;
      }

      id = R.id.img_rewards_card_barcode;
      ImageView imgRewardsCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardsCardBarcode == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolderView == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolderView);

      return new SectionRewardsCardInfoBinding((LinearLayout) rootView, btnRewardsCardSaveToPhone, googlePayButton, groupRewardsCardBarcode, groupRewardsCardIntro, imgRewardsCardBarcode, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
