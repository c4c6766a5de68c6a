/*
 * Binds a time-slot list header made of a ConstraintLayout root containing a header TextView. bind
 * looks the text up by ID and builds the binding when it is found. Otherwise it throws a
 * NullPointerException whose message carries the resource name of header_text.
 */
package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimeSlotListHeaderItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView headerText;

  public TimeSlotListHeaderItemBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotListHeaderItemBinding bind(@NonNull View rootView) {
    int id = R.id.header_text;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText != null) {
      // The root is cast only after the lookup succeeds, so a missing header is reported before
      // any check of the root's type.
      return new TimeSlotListHeaderItemBinding((ConstraintLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
