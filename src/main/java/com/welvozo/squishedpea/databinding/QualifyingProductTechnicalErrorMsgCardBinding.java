/*
 * Wraps an error-message card whose root must be a ConstraintLayout, building the binding only
 * after bind confirms that an alert image and a message text are both present. bind looks each
 * view up by ID in turn and leaves the labelled block on the first miss. It then turns that ID
 * into its resource name for a NullPointerException. The root is stored twice, as rootView and as
 * containerLayout, so both fields name the same object.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class QualifyingProductTechnicalErrorMsgCardBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final TextView couponTechnicalIssueMsg;

  public QualifyingProductTechnicalErrorMsgCardBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerLayout,
      @NonNull final TextView couponTechnicalIssueMsg) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.couponTechnicalIssueMsg = couponTechnicalIssueMsg;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static QualifyingProductTechnicalErrorMsgCardBinding bind(
      @NonNull final View rootView) {

    // Java's definite-assignment rule accepts final here because every break out of the block is
    // preceded by exactly one assignment to id.
    final int id;
    missingId: {
      int viewId;
      // The alert icon must be present, but it is not kept in the binding.
      viewId = R.id.ic_alert;
      final AppCompatImageView appCompatImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatImageView == null) {
        id = viewId;
        break missingId;
      }

      // This cast is not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the NullPointerException below.
      final ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      viewId = R.id.tv_coupon_technical_issue_msg;
      final TextView couponTechnicalIssueMsg = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (couponTechnicalIssueMsg == null) {
        id = viewId;
        break missingId;
      }

      return new QualifyingProductTechnicalErrorMsgCardBinding(
        containerLayout,
        containerLayout,
        couponTechnicalIssueMsg);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
