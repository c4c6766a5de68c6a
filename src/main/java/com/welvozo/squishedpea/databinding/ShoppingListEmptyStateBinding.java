package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'shopping_list_empty_state.xml', shown while the shopping list is empty.
 */
public final class ShoppingListEmptyStateBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout layoutSlEmptyState;
  @NonNull public final TextView tvWriteIns;

  private ShoppingListEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutSlEmptyState, @NonNull TextView tvWriteIns) {
    this.rootView = rootView;
    this.layoutSlEmptyState = layoutSlEmptyState;
    this.tvWriteIns = tvWriteIns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_sl_empty_state;
      ConstraintLayout layoutSlEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlEmptyState == null) {
        break missingId;
      }
      id = R.id.tv_write_ins;
      TextView tvWriteIns = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteIns == null) {
        break missingId;
      }
      return new ShoppingListEmptyStateBinding((ConstraintLayout) rootView, layoutSlEmptyState, tvWriteIns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
