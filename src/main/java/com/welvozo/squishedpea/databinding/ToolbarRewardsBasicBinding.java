/*
 * Binds a rewards toolbar: a close icon and a gas-savings text inside a ConstraintLayout root.
 * bind checks iv_close before tv_gas_savings and throws a NullPointerException with the resource
 * name of the first one absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ToolbarRewardsBasicBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView closeIcon;

  @NonNull public final AppCompatTextView gasSavingsText;

  public ToolbarRewardsBasicBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView closeIcon,
      @NonNull final AppCompatTextView gasSavingsText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.gasSavingsText = gasSavingsText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static ToolbarRewardsBasicBinding bind(@NonNull final View rootView) {

    final int id;
    missingId: {
      // viewId is reused for both lookups, and its value is copied into the final id only on the
      // failing branch, so the message always reflects the lookup that failed.
      int viewId;
      viewId = R.id.iv_close;
      final AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (closeIcon == null) {
        id = viewId;
        break missingId;
      }

      viewId = R.id.tv_gas_savings;
      final AppCompatTextView gasSavingsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (gasSavingsText == null) {
        id = viewId;
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type throws
      // ClassCastException only when both children are present.
      return new ToolbarRewardsBasicBinding((ConstraintLayout) rootView, closeIcon,
        gasSavingsText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
