/*
 * Creates the header row of a coupon's product list. inflate builds the layout with the
 * RecyclerView as parent, then finds a size text view and a title text view by id and wraps them
 * with the root. A missing view throws a NullPointerException naming its resource, and size is
 * checked before title. There is no separate bind method, so these lookups happen only inside
 * inflate.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CouponProductItemHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView couponDetailProductListSize;
    public final TextView couponDetailProductListTitle;

    public CouponProductItemHeaderBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.couponDetailProductListSize = textView;
        this.couponDetailProductListTitle = textView2;
    }

    // Inflates the header without attaching it to the list, then binds its views.
    public static CouponProductItemHeaderBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The parent supplies layout params for the root, and false keeps the view detached,
        // because a RecyclerView adds item views itself.
        View itemView = layoutInflater.inflate(R.layout.coupon_product_item_header, recyclerView, false);
        // id tracks the current lookup; e.g. if only the title is missing, id holds
        // coupon_detail_product_list_title when the throw runs.
        int id = R.id.coupon_detail_product_list_size;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.coupon_detail_product_list_size);
        if (textView != null) {
            id = R.id.coupon_detail_product_list_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.coupon_detail_product_list_title);
            if (textView2 != null) {
                return new CouponProductItemHeaderBinding((ConstraintLayout) itemView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
