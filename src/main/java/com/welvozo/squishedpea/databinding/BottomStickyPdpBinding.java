/*
 * Binds bottom_sticky_pdp.xml, a CoordinatorLayout holding an AddToCartButton and price texts.
 * bind runs the required lookups in order inside a labelled block, leaves at the first one that
 * returns null and throws, naming that id. When all succeed it builds the binding, with the root
 * serving as both rootView and priceLayout.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'bottom_sticky_pdp.xml' for binding generation
 */
public final class BottomStickyPdpBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AddToCartButton addToCartButton;

    /**
     * Holds the same object as rootView, because bind assigns the root, cast to CoordinatorLayout,
     * here.
     */
    public final CoordinatorLayout priceLayout;

    public final TextView sizeUnitPriceInfo;

    public final TextView sellPriceText;

    public final TextView regularPriceText;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BottomStickyPdpBinding(CoordinatorLayout rootView, AddToCartButton addToCartButton, CoordinatorLayout priceLayout, TextView sizeUnitPriceInfo, TextView sellPriceText, TextView regularPriceText) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.priceLayout = priceLayout;
        this.sizeUnitPriceInfo = sizeUnitPriceInfo;
        this.sellPriceText = sellPriceText;
        this.regularPriceText = regularPriceText;

    }

    public static BottomStickyPdpBinding bind(View rootView) {
        
        // Kept outside the block so the throw after it can name the id of whichever lookup failed.
        int id;
        
        missingId: {
            id = R.id.btn_pdp_add_to_cart;
            AddToCartButton addToCartButton = (AddToCartButton) ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            // Taken from the root itself, so this step needs no lookup and cannot fail.
            CoordinatorLayout priceLayout = (CoordinatorLayout) rootView;

            // pdp_price_details must be found for bind to succeed; if it is absent, the exception
            // names this id and the text lookups after it are skipped.
            id = R.id.pdp_price_details;
            ConstraintLayout pdpPriceDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pdpPriceDetails == null) {
                break missingId;
            }

            id = R.id.product_detail_size_unit_price_info;
            TextView sizeUnitPriceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeUnitPriceInfo == null) {
                break missingId;
            }

            id = R.id.txt_product_detail_sell_price;
            TextView sellPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sellPriceText == null) {
                break missingId;
            }

            id = R.id.txt_product_regular_price;
            TextView regularPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (regularPriceText == null) {
                break missingId;
            }

            // Reached only when the button and all three price texts were found; the root is cast
            // again for the rootView field.
            return new BottomStickyPdpBinding((CoordinatorLayout) rootView, addToCartButton, priceLayout,
                    sizeUnitPriceInfo, sellPriceText, regularPriceText);
        }
        // getResourceName turns the failing numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
