/*
 * Binds the in-app review dialog layout, which has a title, a subtitle and three buttons under a
 * ConstraintLayout root. The constructor is private, so instances come only from inflate or bind.
 * inflate builds the tree and passes it to bind, which looks up the five views in order inside a
 * labeled block. The root is kept private and is reached through getRoot, which returns it as a
 * ConstraintLayout rather than a plain View.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentInAppReviewDialogBinding implements ViewBinding {
  /**
   * Private, unlike the view fields. Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final Button btnYesRateItNow;

  @NonNull
  public final Button btnNoGiveFeedback;

  @NonNull
  public final Button btnDialogDismiss;

  /**
   * Private, so every instance passes through bind's lookups and holds five views that were
   * actually found.
   */
  private FragmentInAppReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogSubtitle,
      @NonNull Button btnYesRateItNow,
      @NonNull Button btnNoGiveFeedback,
      @NonNull Button btnDialogDismiss) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.btnYesRateItNow = btnYesRateItNow;
    this.btnNoGiveFeedback = btnNoGiveFeedback;
    this.btnDialogDismiss = btnDialogDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw, with id set to the view that failed. For
    // example, if btn_no_give_feedback is missing, id keeps that value, and the title, subtitle
    // and first button were already found.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_yes_rate_it_now;
      Button btnYesRateItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnYesRateItNow == null) {
        break missingId;
      }

      id = R.id.btn_no_give_feedback;
      Button btnNoGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnNoGiveFeedback == null) {
        break missingId;
      }

      id = R.id.btn_dialog_dismiss;
      Button btnDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDismiss == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here.
      return new FragmentInAppReviewDialogBinding((ConstraintLayout) rootView, tvDialogTitle, tvDialogSubtitle, btnYesRateItNow, btnNoGiveFeedback, btnDialogDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
