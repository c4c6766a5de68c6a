/*
 * Binds an alert bottom sheet of four required views to typed fields. bind tries the ids in a
 * fixed order through nested null checks and builds the binding only when each is found; the first
 * miss falls through to a throw naming that id.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * The SNAP minimum-order alert: close icon, title, message and continue button.
 */
public final class LayoutSnapMovAlertBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView alertTitle;

  public final TextView alertMessage;

  public final MaterialButton btnBottomsheetContinue;

  public final ImageView ivCloseBottomsheet;

  /**
   * After the root, the first view argument becomes btnBottomsheetContinue and the second
   * ivCloseBottomsheet; title and message follow in that order.
   */
  public LayoutSnapMovAlertBinding(ConstraintLayout rootView,
      MaterialButton alertModifyCardButton, ImageView snapIcon,
      TextView alertTitle, TextView alertMessage) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertMessage = alertMessage;
    this.btnBottomsheetContinue = alertModifyCardButton;
    this.ivCloseBottomsheet = snapIcon;
  }

  public static LayoutSnapMovAlertBinding bind(View view) {
    // Updated before each lookup, so the shared throw reports the id that failed; with the button
    // and icon present but the title absent, the message names R.id.alertTitle.
    int id = R.id.btn_bottomsheet_continue;
    MaterialButton alertModifyCardButton = ViewBindings.findChildViewById(view, id);
    if (alertModifyCardButton != null) {
      id = R.id.iv_close_bottomsheet;
      ImageView snapIcon = ViewBindings.findChildViewById(view, id);
      if (snapIcon != null) {
        id = R.id.alertTitle;
        TextView alertTitle = ViewBindings.findChildViewById(view, id);
        if (alertTitle != null) {
          id = R.id.alert_message;
          TextView alertMessage = ViewBindings.findChildViewById(view, id);
          if (alertMessage != null) {
            return new LayoutSnapMovAlertBinding((ConstraintLayout) view, alertModifyCardButton,
                snapIcon, alertTitle, alertMessage);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
