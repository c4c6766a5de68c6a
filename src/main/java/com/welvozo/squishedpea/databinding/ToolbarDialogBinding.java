/*
 * Binds a dialog toolbar that has a close icon and a title text under a ConstraintLayout root.
 * bind casts the root first, then finds the icon and the title by ID, and throws a
 * NullPointerException naming the first one missing. rootView and containerLayout end up as the
 * same object.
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

public final class ToolbarDialogBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final AppCompatImageView closeIcon;

  @NonNull public final AppCompatTextView titleText;

  /**
   * The views come before the root here, the reverse of the field order, so callers must match
   * this argument order.
   */
  public ToolbarDialogBinding(
      @NonNull final AppCompatImageView closeIcon,
      @NonNull final AppCompatTextView titleText,
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static ToolbarDialogBinding bind(@NonNull final View rootView) {

    final int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException whether or not its children exist.
      final ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      final int closeIconId;
      closeIconId = R.id.ic_close;
      final AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, closeIconId);
      if (closeIcon == null) {
        id = closeIconId;
        break missingId;
      }

      final int titleTextId;
      titleTextId = R.id.tv_title;
      final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, titleTextId);
      if (titleText == null) {
        id = titleTextId;
        break missingId;
      }

      // containerLayout is passed for both root parameters.
      return new ToolbarDialogBinding(closeIcon, titleText, containerLayout, containerLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
