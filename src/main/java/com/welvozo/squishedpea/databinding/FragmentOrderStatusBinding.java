/*
 * Binds the order-status screen, a custom OrderStatusProgressBar and an included toolbar under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind searches for the
 * progress bar first and the toolbar include second, but the constructor takes the toolbar first,
 * so the argument order in the return differs from the lookup order.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

import com.welvozo.squishedpea.orderstatus.view.OrderStatusProgressBar;

public final class FragmentOrderStatusBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final OrderStatusProgressBar orderStatusProgressBar;

    @NonNull public final ToolbarBasicBinding toolbar;

    /**
     * Parameters are ordered root, toolbar binding, progress bar. The two non-root types differ,
     * so a swapped call does not compile.
     */
    public FragmentOrderStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBasicBinding toolbar,
            @NonNull OrderStatusProgressBar orderStatusProgressBar) {
        this.rootView = rootView;
        this.orderStatusProgressBar = orderStatusProgressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.order_status_progress_bar;
      // The custom view type is inferred from the assignment. A different view under this id
      // throws ClassCastException here.
      OrderStatusProgressBar orderStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound only after both lookups succeed, so a missing progress bar is
      // reported before any toolbar binding is attempted.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentOrderStatusBinding((ConstraintLayout) rootView, binding_toolbar, orderStatusProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
