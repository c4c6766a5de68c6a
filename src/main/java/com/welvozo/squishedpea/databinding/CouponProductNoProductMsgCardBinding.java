/*
 * Binds the no-product message card layout. bind casts the root to ConstraintLayout first, then
 * looks up three text views by id, in the order make-sure, description, header. The first null
 * lookup throws a NullPointerException naming that resource. Otherwise all three are kept in final
 * fields alongside the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CouponProductNoProductMsgCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both arguments.
     */
    public final ConstraintLayout noProductMsgCardLayout;
    public final TextView tvCouponProductMakeSure;
    public final TextView tvCouponProductNoProductDescription;
    public final TextView tvCouponProductNoProductHeader;

    public CouponProductNoProductMsgCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.noProductMsgCardLayout = constraintLayout2;
        this.tvCouponProductMakeSure = textView;
        this.tvCouponProductNoProductDescription = textView2;
        this.tvCouponProductNoProductHeader = textView3;
    }

    public static CouponProductNoProductMsgCardBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id follows each lookup; e.g. if the description is missing, id holds
        // tv_coupon_product_no_product_description when the throw runs.
        int id = R.id.tv_coupon_product_make_sure;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_product_make_sure);
        if (textView != null) {
            id = R.id.tv_coupon_product_no_product_description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_product_no_product_description);
            if (textView2 != null) {
                id = R.id.tv_coupon_product_no_product_header;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_product_no_product_header);
                if (textView3 != null) {
                    return new CouponProductNoProductMsgCardBinding(constraintLayout, constraintLayout, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
