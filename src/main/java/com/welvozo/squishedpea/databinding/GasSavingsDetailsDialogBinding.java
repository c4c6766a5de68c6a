package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class GasSavingsDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout layoutFuelProgram;

  @NonNull
  public final TextView tvDialogOffPerGallon;

  @NonNull
  public final TextView tvDialogRewardsProgramSubtitle;

  @NonNull
  public final TextView tvDialogSubtitleParagraphTwo;

  private GasSavingsDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose, @NonNull LinearLayout layoutFuelProgram, @NonNull TextView tvDialogOffPerGallon, @NonNull TextView tvDialogRewardsProgramSubtitle, @NonNull TextView tvDialogSubtitleParagraphTwo) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.layoutFuelProgram = layoutFuelProgram;
    this.tvDialogOffPerGallon = tvDialogOffPerGallon;
    this.tvDialogRewardsProgramSubtitle = tvDialogRewardsProgramSubtitle;
    this.tvDialogSubtitleParagraphTwo = tvDialogSubtitleParagraphTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasSavingsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasSavingsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gas_savings_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasSavingsDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_fuel_program;
      LinearLayout layoutFuelProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuelProgram == null) {
        break missingId;
      }

      id = R.id.tv_dialog_off_per_gallon;
      TextView tvDialogOffPerGallon = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOffPerGallon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_rewards_program_subtitle;
      TextView tvDialogRewardsProgramSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRewardsProgramSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle_paragraph_two;
      TextView tvDialogSubtitleParagraphTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitleParagraphTwo == null) {
        break missingId;
      }

      return new GasSavingsDetailsDialogBinding((LinearLayout) rootView, ivDialogClose, layoutFuelProgram, tvDialogOffPerGallon, tvDialogRewardsProgramSubtitle, tvDialogSubtitleParagraphTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
