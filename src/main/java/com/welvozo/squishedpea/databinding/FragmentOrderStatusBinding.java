package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvozo.squishedpea.orderstatus.view.OrderStatusProgressBar;

/**
 * Root layout with a toolbar binding and an order status progress view.
 */
public final class FragmentOrderStatusBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final OrderStatusProgressBar orderStatusProgressBar;

    @NonNull public final ToolbarBasicBinding toolbar;

    /**
     * Takes the toolbar before the progress bar, which is the reverse of the field order;
     * arguments must follow this parameter order.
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
}
