/*
 * Wraps the views of the payment_list_item_new_card layout. inflate builds the view tree from the
 * layout and passes its root to bind, which finds the required text view and keeps it with the
 * root. A missing view ends in a NullPointerException that names the absent ID.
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

public final class PaymentListItemNewCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * Takes the text view first and the root second, which is the reverse of the field order.
     */
    public PaymentListItemNewCardBinding(TextView text, ConstraintLayout root) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static PaymentListItemNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static PaymentListItemNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list_item_new_card, parent, false);
    // Inflation always passes false and attaching happens here instead, so a true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PaymentListItemNewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        // Breaking out of the labelled block skips the return and reaches the throw, while id
        // still holds the text ID.
        break missingId;
      }

      return new PaymentListItemNewCardBinding(view1, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
