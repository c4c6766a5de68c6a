/*
 * Binds a basic toolbar layout: a ConstraintLayout root holding a MaterialToolbar. bind finds the
 * toolbar by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvozo.squishedpea.R;

public final class ToolbarBasicBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialToolbar toolbar;

  public ToolbarBasicBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static ToolbarBasicBinding bind(@NonNull final View rootView) {

    // id is final yet assigned inside the block; Java accepts this because the only path to the
    // throw sets it just before breaking.
    final int id;
    missingId: {
      final int toolbarId;
      toolbarId = R.id.toolbar;
      // The explicit cast is checked at runtime, so a view with this ID that is not a
      // MaterialToolbar throws ClassCastException.
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, toolbarId);
      if (toolbar == null) {
        id = toolbarId;
        break missingId;
      }

      return new ToolbarBasicBinding((ConstraintLayout) rootView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
