/*
 * Binds the pickup summary views under an already inflated ConstraintLayout root: a border view
 * and six text views for the store name, store address, pickup time, the two headers and the
 * change-store link. The lookups run in a fixed order. The first one that finds nothing ends the
 * chain with a NullPointerException naming that ID.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class PickupAddressTimeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View border;
    public final TextView changeStore;
    public final TextView pickupTime;
    public final TextView storeAddress;
    public final TextView storeHeader;
    public final TextView storeName;
    public final TextView timeHeader;

    /**
     * The six text views come in the order change store, pickup time, store address, store header,
     * store name and time header, which is the order bind finds them.
     */
    public PickupAddressTimeBinding(ConstraintLayout constraintLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = constraintLayout;
        this.border = view;
        this.changeStore = textView;
        this.pickupTime = textView2;
        this.storeAddress = textView3;
        this.storeHeader = textView4;
        this.storeName = textView5;
        this.timeHeader = textView6;
    }

    public static PickupAddressTimeBinding bind(View view) {
        int i = R.id.border1;
        // border1 is kept as a plain View, so the layout may use any view type for it.
        View border = ViewBindings.findChildViewById(view, R.id.border1);
        if (border != null) {
            i = R.id.tv_deli_ordersummary_changestore;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_changestore);
            if (textView != null) {
                // i moves ahead one ID at a time. For example, if border1 and the change-store
                // view are found but the pickup time view is not, i holds
                // tv_deli_ordersummary_pickup_time and the message names it.
                i = R.id.tv_deli_ordersummary_pickup_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_pickup_time);
                if (textView2 != null) {
                    i = R.id.tv_deli_ordersummary_store_address;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_store_address);
                    if (textView3 != null) {
                        i = R.id.tv_deli_ordersummary_store_header;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_store_header);
                        if (textView4 != null) {
                            i = R.id.tv_deli_ordersummary_store_name;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_store_name);
                            if (textView5 != null) {
                                i = R.id.tv_deli_ordersummary_time_header;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deli_ordersummary_time_header);
                                if (textView6 != null) {
                                    // The root is cast only after all seven lookups succeed, so a
                                    // non-ConstraintLayout root gets past every ID check and then
                                    // fails with a ClassCastException.
                                    return new PickupAddressTimeBinding((ConstraintLayout) view, border, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
