/*
 * Binds a footer whose ConstraintLayout root contains one footer text. bind finds that text by ID
 * and throws a NullPointerException with its resource name when it is absent. Only after that does
 * it cast the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

public final class SpecialOfferItemFooterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView footerText;

  public SpecialOfferItemFooterBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @NonNull
  public static SpecialOfferItemFooterBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block; the ID constant is used directly, both in
    // the search and in the error message.
    TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
    if (footerText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer_text)));
    }
    return new SpecialOfferItemFooterBinding((ConstraintLayout) rootView, footerText);
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
