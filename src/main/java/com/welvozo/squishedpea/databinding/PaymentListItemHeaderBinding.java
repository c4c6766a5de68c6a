/*
 * Inflates or binds a payment-list header row whose root is a ConstraintLayout holding one text
 * view. Both inflate overloads hand the inflated root to bind, which finds header_text and throws
 * naming that id when it is missing.
 */
package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaymentListItemHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView headerText;

  public PaymentListItemHeaderBinding(ConstraintLayout rootView,
      TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and no layout params from a parent are
    // generated for it.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static PaymentListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PaymentListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_text;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PaymentListItemHeaderBinding((ConstraintLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
