/*
 * Binds a banner card: an image, title and description text, a shop-now button, the card container
 * and a sponsored label, all under a ConstraintLayout root. bind resolves the six children in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

public final class CitrusBannerXBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * bannerImage comes from banner_x, and the two text views after it come from
     * banner_x_description and banner_x_title.
     */
    public final ImageView bannerImage;

    public final TextView bannerDescription;

    public final TextView bannerTitle;

    public final Button shopNowButton;

    /**
     * The MaterialCardView found at citrus_add; it is a child of the root, not the root itself.
     */
    public final MaterialCardView addCard;

    public final TextView sponsoredText;

    /**
     * Constructor arguments follow the field declaration order, starting with the root.
     */
    public CitrusBannerXBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, Button button, MaterialCardView materialCardView, TextView textView3) {
        this.rootView = constraintLayout;
        this.bannerImage = imageView;
        this.bannerDescription = textView;
        this.bannerTitle = textView2;
        this.shopNowButton = button;
        this.addCard = materialCardView;
        this.sponsoredText = textView3;
    }

    /**
     * Lookup order is banner_x, description, title, btn_shop_now, citrus_add, txt_sponsored. i
     * tracks the current id, so a missing btn_shop_now leaves i at that id, and the card and label
     * are never searched.
     */
    public static CitrusBannerXBinding bind(View view) {
        int i = R.id.banner_x;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.banner_x_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.banner_x_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.btn_shop_now;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        i = R.id.citrus_add;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = R.id.txt_sponsored;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                return new CitrusBannerXBinding((ConstraintLayout) view, imageView, textView, textView2, button, materialCardView, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
