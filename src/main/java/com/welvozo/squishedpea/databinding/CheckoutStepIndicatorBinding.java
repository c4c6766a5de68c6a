/*
 * Binds a LinearLayout that holds four step views, checkout_step_1 through checkout_step_4, kept
 * as plain View references. bind resolves them in number order and builds the binding only when
 * all four exist.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CheckoutStepIndicatorBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * step1 to step4 are typed as View, so callers must cast them if they need a subtype.
     */
    public final View step1;

    public final View step2;

    public final View step3;

    public final View step4;

    public CheckoutStepIndicatorBinding(LinearLayout linearLayout, View view, View view2, View view3, View view4) {
        this.rootView = linearLayout;
        this.step1 = view;
        this.step2 = view2;
        this.step3 = view3;
        this.step4 = view4;
    }

    /**
     * Each lookup sets i first, so the exception names the lowest-numbered missing step. If steps
     * 2 and 3 are both absent, the message cites checkout_step_2.
     */
    public static CheckoutStepIndicatorBinding bind(View view) {
        int i = R.id.checkout_step_1;
        View stepView1 = ViewBindings.findChildViewById(view, i);
        if (stepView1 != null) {
            i = R.id.checkout_step_2;
            View stepView2 = ViewBindings.findChildViewById(view, i);
            if (stepView2 != null) {
                i = R.id.checkout_step_3;
                View stepView3 = ViewBindings.findChildViewById(view, i);
                if (stepView3 != null) {
                    i = R.id.checkout_step_4;
                    View stepView4 = ViewBindings.findChildViewById(view, i);
                    if (stepView4 != null) {
                        // The root is cast to LinearLayout only after all four steps are found.
                        return new CheckoutStepIndicatorBinding((LinearLayout) view, stepView1, stepView2, stepView3, stepView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
