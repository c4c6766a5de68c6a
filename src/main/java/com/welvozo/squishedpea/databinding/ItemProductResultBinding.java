/*
 * Inflates the product result row for a RecyclerView and binds its twenty-three required
 * descendants into typed fields; four of them are included layouts wrapped in their own nested
 * bindings. inflate performs every lookup itself in a fixed sequence, updating i before each one.
 * The first null result skips all remaining lookups and reaches the single throw, which names that
 * id. Each nested binding is built as soon as its include is found, so its checks run interleaved
 * with the outer ones. The binding is constructed only when every lookup and nested bind has
 * succeeded.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.customviews.tags.NewTag;
import com.welvozo.squishedpea.customviews.tags.SaleTag;
import com.welvozo.squishedpea.customviews.tags.SponsoredTag;
import com.welvozo.squishedpea.R;

public final class ItemProductResultBinding implements ViewBinding {
    /**
     * The inflated row itself, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * Looked up by add_to_list_clickable_area and kept apart from icAddToList, which is bound
     * separately from ic_add_to_list.
     */
    public final ConstraintLayout addToListClickableArea;
    public final AddToCartButton btnPlpAddToCart;
    public final AppCompatButton btnViewAllItemOffers;
    /**
     * Nested binding for the citrus_add_container include, created by CitrusBannerXBinding.bind on
     * the found subtree rather than stored as a plain view.
     */
    public final CitrusBannerXBinding citrusAddContainer;
    public final AppCompatImageButton icAddToList;
    public final ImageView imgProductResult;
    public final ImageView imgShip2me;
    /**
     * This field and the two after it are likewise nested bindings, each bound from its own
     * included subtree right after its lookup.
     */
    public final BtnPlpBmsmBinding includeBmsm;
    public final BtnPlpCouponBinding includeCouponClipButton;
    public final BtnPlpCouponClippedBinding includeCouponClipped;
    /**
     * Found by product_container like any other child; it is not the root, which lives in
     * rootView.
     */
    public final MaterialCardView productContainer;
    /**
     * NewTag, SaleTag and SponsoredTag are the app's own tag view classes, bound by direct lookup
     * and exact-type casts.
     */
    public final NewTag tagNew;
    public final SaleTag tagSale;
    public final SponsoredTag tagSponsored;
    public final AppCompatTextView tvPlpOfferDetails;
    /**
     * The eight TextView fields from here on are filled positionally from textView through
     * textView8, in this exact order.
     */
    public final TextView txtAisle;
    public final TextView txtCouponTitle;
    public final TextView txtProductDetails;
    public final TextView txtProductPrice;
    public final TextView txtProductRegularPrice;
    public final TextView txtProductTitle;
    public final TextView txtShip2me;
    public final TextView txtSponsored;

    /**
     * Twenty-four positional parameters map one-to-one onto the fields in declaration order.
     * Several share a type (two ConstraintLayouts, two ImageViews, eight TextViews), so a
     * reordered argument compiles but binds the wrong view. For example, swapping textView4 and
     * textView5 would put the txt_product_regular_price view into txtProductPrice.
     */
    public ItemProductResultBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AddToCartButton addToCartButton, AppCompatButton appCompatButton, CitrusBannerXBinding citrusBannerXBinding, AppCompatImageButton appCompatImageButton, ImageView imageView, ImageView imageView2, BtnPlpBmsmBinding btnPlpBmsmBinding, BtnPlpCouponBinding btnPlpCouponBinding, BtnPlpCouponClippedBinding btnPlpCouponClippedBinding, MaterialCardView materialCardView, NewTag newTag, SaleTag saleTag, SponsoredTag sponsoredTag, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = constraintLayout;
        this.addToListClickableArea = constraintLayout2;
        this.btnPlpAddToCart = addToCartButton;
        this.btnViewAllItemOffers = appCompatButton;
        this.citrusAddContainer = citrusBannerXBinding;
        this.icAddToList = appCompatImageButton;
        this.imgProductResult = imageView;
        this.imgShip2me = imageView2;
        this.includeBmsm = btnPlpBmsmBinding;
        this.includeCouponClipButton = btnPlpCouponBinding;
        this.includeCouponClipped = btnPlpCouponClippedBinding;
        this.productContainer = materialCardView;
        this.tagNew = newTag;
        this.tagSale = saleTag;
        this.tagSponsored = sponsoredTag;
        this.tvPlpOfferDetails = appCompatTextView;
        this.txtAisle = textView;
        this.txtCouponTitle = textView2;
        this.txtProductDetails = textView3;
        this.txtProductPrice = textView4;
        this.txtProductRegularPrice = textView5;
        this.txtProductTitle = textView6;
        this.txtShip2me = textView7;
        this.txtSponsored = textView8;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The RecyclerView is used only as the inflation parent for layout params, and the row is
     * never attached here. Attaching it during inflation would make any later addView of the row
     * throw, since a view can have only one parent.
     */
    public static ItemProductResultBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_product_result, recyclerView, false);
        // i starts at the first id and is overwritten before every lookup, so at the throw it
        // holds the id whose lookup returned null.
        int i = R.id.add_to_list_clickable_area;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.add_to_list_clickable_area);
        if (constraintLayout != null) {
            i = R.id.btn_plp_add_to_cart;
            AddToCartButton addToCartButton = (AddToCartButton) ViewBindings.findChildViewById(inflate, R.id.btn_plp_add_to_cart);
            if (addToCartButton != null) {
                i = R.id.btn_view_all_item_offers;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_view_all_item_offers);
                if (appCompatButton != null) {
                    i = R.id.citrus_add_container;
                    // Each include is fetched as a plain View, null-checked, and then handed to
                    // the matching binding class's bind.
                    View citrusView = ViewBindings.findChildViewById(inflate, R.id.citrus_add_container);
                    if (citrusView != null) {
                        // Built immediately, before the next lookup. If CitrusBannerXBinding.bind
                        // throws, that exception leaves inflate directly and the later ids are
                        // never checked.
                        CitrusBannerXBinding citrusBinding = CitrusBannerXBinding.bind(citrusView);
                        i = R.id.ic_add_to_list;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ic_add_to_list);
                        if (appCompatImageButton != null) {
                            i = R.id.img_product_result;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_product_result);
                            if (imageView != null) {
                                i = R.id.img_ship2me;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_ship2me);
                                if (imageView2 != null) {
                                    i = R.id.include_bmsm;
                                    // Same include pattern as citrus_add_container: plain View
                                    // lookup, null check, then BtnPlpBmsmBinding.bind on the
                                    // subtree.
                                    View bmsmView = ViewBindings.findChildViewById(inflate, R.id.include_bmsm);
                                    if (bmsmView != null) {
                                        BtnPlpBmsmBinding bmsmBinding = BtnPlpBmsmBinding.bind(bmsmView);
                                        i = R.id.include_coupon_clip_button;
                                        View couponView = ViewBindings.findChildViewById(inflate, R.id.include_coupon_clip_button);
                                        if (couponView != null) {
                                            BtnPlpCouponBinding couponBinding = BtnPlpCouponBinding.bind(couponView);
                                            i = R.id.include_coupon_clipped;
                                            // Both coupon includes are required, so a binding from
                                            // inflate always carries the clip-button and the
                                            // clipped bindings together.
                                            View couponClippedView = ViewBindings.findChildViewById(inflate, R.id.include_coupon_clipped);
                                            if (couponClippedView != null) {
                                                BtnPlpCouponClippedBinding couponClippedBinding = BtnPlpCouponClippedBinding.bind(couponClippedView);
                                                i = R.id.product_container;
                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.product_container);
                                                if (materialCardView != null) {
                                                    i = R.id.tag_new;
                                                    // The explicit casts to the tag classes throw
                                                    // ClassCastException if the layout declares a
                                                    // different view type under these ids, before any
                                                    // null check could report it.
                                                    NewTag newTag = (NewTag) ViewBindings.findChildViewById(inflate, R.id.tag_new);
                                                    if (newTag != null) {
                                                        i = R.id.tag_sale;
                                                        SaleTag saleTag = (SaleTag) ViewBindings.findChildViewById(inflate, R.id.tag_sale);
                                                        if (saleTag != null) {
                                                            i = R.id.tag_sponsored;
                                                            SponsoredTag sponsoredTag = (SponsoredTag) ViewBindings.findChildViewById(inflate, R.id.tag_sponsored);
                                                            if (sponsoredTag != null) {
                                                                i = R.id.tv_plp_offer_details;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_plp_offer_details);
                                                                if (appCompatTextView != null) {
                                                                    i = R.id.txt_aisle;
                                                                    // The eight text lookups run in field order,
                                                                    // txt_aisle through txt_sponsored, which is also the
                                                                    // order of textView through textView8 in the
                                                                    // constructor call.
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_aisle);
                                                                    if (textView != null) {
                                                                        i = R.id.txt_coupon_title;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_coupon_title);
                                                                        if (textView2 != null) {
                                                                            i = R.id.txt_product_details;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_details);
                                                                            if (textView3 != null) {
                                                                                i = R.id.txt_product_price;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_price);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.txt_product_regular_price;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_regular_price);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.txt_product_title;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_title);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.txt_ship2me;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_ship2me);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.txt_sponsored;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_sponsored);
                                                                                                if (textView8 != null) {
                                                                                                    // Reached only when all twenty-three lookups and
                                                                                                    // four nested binds succeeded. The argument order
                                                                                                    // must match the constructor's parameter list
                                                                                                    // exactly.
                                                                                                    return new ItemProductResultBinding((ConstraintLayout) inflate, constraintLayout, addToCartButton, appCompatButton, citrusBinding, appCompatImageButton, imageView, imageView2, bmsmBinding, couponBinding, couponClippedBinding, materialCardView, newTag, saleTag, sponsoredTag, appCompatTextView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to txt_product_price exists but txt_product_regular_price is
        // missing, i was last set to R.id.txt_product_regular_price, so the message carries that
        // name and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
