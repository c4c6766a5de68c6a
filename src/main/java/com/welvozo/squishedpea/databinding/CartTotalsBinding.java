/*
 * Collects the views of a totals panel from a ConstraintLayout that is already inflated: a savings
 * button, a caret icon, three sub-layouts, a RecyclerView and nine text views. bind is the only
 * factory. It looks each id up in a fixed order and either builds the binding with every view
 * non-null or throws. The fields are public and final, so callers read views straight off the
 * instance, and getRoot returns the view that was passed to bind.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CartTotalsBinding implements ViewBinding {
    /**
     * Bound to R.id.btn_view_savings, the first id that bind checks.
     */
    public final AppCompatButton viewSavingsButton;
    public final ImageView caretIcon;
    /**
     * The three layouts below come from layout_estimated_savings, layout_estimated_total and
     * layout_total_breakdown, in that order.
     */
    public final ConstraintLayout estimatedSavingsLayout;
    public final ConstraintLayout estimatedTotalLayout;
    public final ConstraintLayout totalBreakdownLayout;
    /**
     * Bound to R.id.rv_cart_totals; bind finds it but sets no adapter or layout manager on it.
     */
    public final RecyclerView totalsList;
    /**
     * The same object given to bind, cast to ConstraintLayout. A root of any other type fails with
     * ClassCastException, but only after every lookup has succeeded.
     */
    public final ConstraintLayout rootView;

    /**
     * Each TextView below maps to the tv_ id with the same stem, for example cartTotal to
     * tv_cart_total and change to tv_change.
     */
    public final TextView cartTotal;

    public final TextView change;

    /**
     * estTotal and estimatedTotal are distinct views, taken from tv_est_total and
     * tv_estimated_total.
     */
    public final TextView estTotal;

    public final TextView estimatedSavings;

    public final TextView estimatedTotal;

    public final TextView estimatedTotalDisclaimer;

    public final TextView orderTotal;

    public final TextView snapAmountText;

    public final TextView snapAppliedAmount;

    /**
     * Stores each argument in the field for its role. The first argument is the root, then come
     * viewSavingsButton, caretIcon, the three layouts, totalsList and the nine text views in
     * declaration order, so callers must pass views by position in exactly that order.
     */
    public CartTotalsBinding(
        ConstraintLayout constraintLayout,
        AppCompatButton appCompatButton,
        ImageView imageView,
        ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3,
        ConstraintLayout constraintLayout4,
        RecyclerView recyclerView,
        TextView textView,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,
        TextView textView7,
        TextView textView8,
        TextView textView9
    ) {
        this.rootView = constraintLayout;
        this.viewSavingsButton = appCompatButton;
        this.caretIcon = imageView;
        this.estimatedSavingsLayout = constraintLayout2;
        this.estimatedTotalLayout = constraintLayout3;
        this.totalBreakdownLayout = constraintLayout4;
        this.totalsList = recyclerView;
        this.cartTotal = textView;
        this.change = textView2;
        this.estTotal = textView3;
        this.estimatedSavings = textView4;
        this.estimatedTotal = textView5;
        this.estimatedTotalDisclaimer = textView6;
        this.orderTotal = textView7;
        this.snapAmountText = textView8;
        this.snapAppliedAmount = textView9;
    }

    /**
     * Each nested check assigns the next id to i before its lookup, so when a view is missing, i
     * still names it. For example, if tv_change is absent the chain stops there, the exception
     * names tv_change, and the later ids are never searched.
     */
    public static CartTotalsBinding bind(View view) {
        int i = R.id.btn_view_savings;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.iv_cart_total_caret;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.layout_estimated_savings;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.layout_estimated_total;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = R.id.layout_total_breakdown;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout4 != null) {
                            i = R.id.rv_cart_totals;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                // snap_applied_layout must be present for bind to succeed, yet the
                                // binding keeps no reference to it.
                                i = R.id.snap_applied_layout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.tv_cart_total;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_change;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_est_total;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_estimated_savings;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.tv_estimated_total;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_estimated_total_disclaimer;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = R.id.tv_order_total;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView7 != null) {
                                                                i = R.id.tv_snap_amount_text;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView8 != null) {
                                                                    i = R.id.tv_snap_applied_amount;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView9 != null) {
                                                                        // Arguments are in constructor order: the local
                                                                        // constraintLayout is the savings layout,
                                                                        // constraintLayout2 the total layout and
                                                                        // constraintLayout4 the breakdown. The root cast
                                                                        // happens only here.
                                                                        return new CartTotalsBinding((ConstraintLayout) view, appCompatButton, imageView, constraintLayout, constraintLayout2, constraintLayout4, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the int id into its
        // package:type/name form for the message, and a NullPointerException is thrown instead of
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
