/*
 * Builds a FragmentCartBinding from the fragment_cart layout in one pass: inflate, optionally
 * attach, then look up every required view by ID and stop at the first one that is absent. Lookups
 * for the two included layouts, the bottom order-minimum bar and the totals section, run inside
 * their own include roots. They are assembled into nested bindings before the outer one. The
 * sponsored card is handed to its own binding's bind call instead. The order matters: each nested
 * search needs its include root found first, and the final constructor needs every piece.
 */
package com.welvozo.squishedpea.cart.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.customviews.PeapodMethodSelection
import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing
import com.welvozo.squishedpea.databinding.CartOrderMinimumBinding
import com.welvozo.squishedpea.databinding.CartPaymentSectionBinding
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.databinding.PdpSponsoredSuggestionsCardBinding
import com.welvozo.squishedpea.R

// Inflates fragment_cart and binds its views; views that are only checked for presence are not passed on.
internal object FragmentCartBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCartBinding> {
    /**
     * Matches the (inflater, container, attachToParent) shape of a Function3, so the object can be
     * called as FragmentCartBindingInflater(inflater, container, false) or passed where such a
     * function is expected. When attachToParent is true the container must be non-null; a null
     * container then fails with a NullPointerException at the addView step.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentCartBinding {
        // Inflates with attachToRoot false so the returned view is the layout's own root, not the
        // container; the container, when present, still supplies the layout params the root is
        // inflated with.
        val root = inflater.inflate(R.layout.fragment_cart, container, false)
        if (attachToParent) {
            // Attaches by hand right after inflation, so the root is already in the container
            // before any of the view lookups below run.
            container!!.addView(root)
        }
        // findChildViewById searches the descendants of the given view, child by child, and
        // returns the first match or null; it never returns the view itself. A null result becomes
        // a NullPointerException whose message ends with the full resource name, for example
        // "Missing required view with ID: <package>:id/bottom_barrier". Like every lookup here, a
        // missing view stops inflation.
        val bottomBarrier = ViewBindings.findChildViewById<Barrier>(root, R.id.bottom_barrier) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.bottom_barrier)))
        // Searched from root, so a view with this ID anywhere in the tree, even inside one of the
        // included layouts, satisfies the check.
        val bottomLayoutCart = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottom_layout_cart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.bottom_layout_cart)))
        val btnStartNewOrder = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_start_new_order) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.btn_start_new_order)))
        val guidelineToolbar = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_toolbar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.guideline_toolbar)))
        val guidelineToolbarCollapsed = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_toolbar_collapsed) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.guideline_toolbar_collapsed)))
        val icNavigation = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ic_navigation) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.ic_navigation)))
        // icNavigation and this view share the AppCompatImageView type, so swapping them in the
        // final constructor call would still compile.
        val imgCartKebabMenu = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.img_cart_kebab_menu) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.img_cart_kebab_menu)))
        // Found as a plain View because it serves only as a search root and is cast later. The
        // lookups on the following lines start from this view, so they must come after it and only
        // see views inside the included bottom layout.
        val includeCartBottomLayoutView = ViewBindings.findChildViewById<View>(root, R.id.include_cart_bottom_layout) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.include_cart_bottom_layout)))
        // A view with the same ID outside the include is not found here, because the search starts
        // at the include root rather than at root.
        val btnCancel = ViewBindings.findChildViewById<MaterialButton>(includeCartBottomLayoutView, R.id.btn_cancel) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.btn_cancel)))
        val btnCartShopping = ViewBindings.findChildViewById<MaterialButton>(includeCartBottomLayoutView, R.id.btn_cart_shopping) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.btn_cart_shopping)))
        val btnCheckout = ViewBindings.findChildViewById<MaterialButton>(includeCartBottomLayoutView, R.id.btn_checkout) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.btn_checkout)))
        val groupViewOrderMinimum = ViewBindings.findChildViewById<Group>(includeCartBottomLayoutView, R.id.group_view_order_minimum) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.group_view_order_minimum)))
        val layoutCartButton = ViewBindings.findChildViewById<ConstraintLayout>(includeCartBottomLayoutView, R.id.layout_cart_button) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.layout_cart_button)))
        val tvAddEbtCard = ViewBindings.findChildViewById<TextView>(includeCartBottomLayoutView, R.id.tv_add_ebt_card) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.tv_add_ebt_card)))
        val tvOrderMinRemaining = ViewBindings.findChildViewById<TextView>(includeCartBottomLayoutView, R.id.tv_order_min_remaining) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.tv_order_min_remaining)))
        val tvSnapBenefitsCaption = ViewBindings.findChildViewById<TextView>(includeCartBottomLayoutView, R.id.tv_snap_benefits_caption) ?: throw NullPointerException("Missing required view with ID: ".plus(includeCartBottomLayoutView.resources.getResourceName(
                R.id.tv_snap_benefits_caption)))
        // The cast throws a ClassCastException if the included layout's root is not a
        // ConstraintLayout. Arguments are positional, and the three MaterialButtons and three
        // TextViews share types, so reordering them would compile while binding the wrong views.
        val includeCartBottomLayout = CartOrderMinimumBinding(includeCartBottomLayoutView as ConstraintLayout, btnCancel, btnCartShopping, btnCheckout, groupViewOrderMinimum, tvAddEbtCard, tvOrderMinRemaining, tvSnapBenefitsCaption)
        // Second include, the totals section, bound the same way as the bottom bar; every lookup
        // from here to the CartPaymentSectionBinding call is scoped to this view.
        val includeTotalsView = ViewBindings.findChildViewById<View>(root, R.id.include_totals) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.include_totals)))
        // This button is looked up as an AppCompatButton, unlike the MaterialButtons of the bottom
        // bar, so the requested type must match the layout's widget.
        val btnViewSavings = ViewBindings.findChildViewById<AppCompatButton>(includeTotalsView, R.id.btn_view_savings) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.btn_view_savings)))
        val layoutEstimatedSavings = ViewBindings.findChildViewById<ConstraintLayout>(includeTotalsView, R.id.layout_estimated_savings) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.layout_estimated_savings)))
        val layoutEstimatedTotal = ViewBindings.findChildViewById<ConstraintLayout>(includeTotalsView, R.id.layout_estimated_total) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.layout_estimated_total)))
        val layoutTotalBreakdown = ViewBindings.findChildViewById<ConstraintLayout>(includeTotalsView, R.id.layout_total_breakdown) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.layout_total_breakdown)))
        val rvCartTotals = ViewBindings.findChildViewById<RecyclerView>(includeTotalsView, R.id.rv_cart_totals) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.rv_cart_totals)))
        val snapAppliedLayout = ViewBindings.findChildViewById<ConstraintLayout>(includeTotalsView, R.id.snap_applied_layout) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.snap_applied_layout)))
        val tvChange = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_change) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_change)))
        val tvEstTotal = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_est_total) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_est_total)))
        val tvEstimatedSavings = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_estimated_savings) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_estimated_savings)))
        val tvEstimatedTotal = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_estimated_total) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_estimated_total)))
        val tvEstimatedTotalDisclaimer = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_estimated_total_disclaimer) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_estimated_total_disclaimer)))
        val tvOrderTotal = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_order_total) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_order_total)))
        val tvPromo = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tvPromo) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tvPromo)))
        val tvSnapAmountText = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_snap_amount_text) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_snap_amount_text)))
        val tvSnapAppliedAmount = ViewBindings.findChildViewById<TextView>(includeTotalsView, R.id.tv_snap_applied_amount) ?: throw NullPointerException("Missing required view with ID: ".plus(includeTotalsView.resources.getResourceName(
                R.id.tv_snap_applied_amount)))
        // Same positional rule as the bottom bar: nine TextView arguments sit in a row, tvChange
        // through tvSnapAppliedAmount, so only their order ties each field to its view. The cast
        // again requires a ConstraintLayout root.
        val includeTotals = CartPaymentSectionBinding(includeTotalsView as ConstraintLayout, btnViewSavings, layoutEstimatedSavings, layoutTotalBreakdown, rvCartTotals, snapAppliedLayout, tvChange, tvEstTotal, tvEstimatedSavings, tvEstimatedTotal, tvEstimatedTotalDisclaimer, tvOrderTotal, tvPromo, tvSnapAmountText, tvSnapAppliedAmount)
        // Lookups return to root from here on; their results feed the outer binding directly or,
        // for the sponsored card, through its own bind call.
        val ivRecipes = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_recipes) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.iv_recipes)))
        val layoutActiveOrder = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_active_order) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.layout_active_order)))
        // Both cart-state containers are required at once; this function only binds them and does
        // not decide which one is shown.
        val layoutEmptyCart = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_empty_cart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.layout_empty_cart)))
        val layoutFilledCart = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_filled_cart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.layout_filled_cart)))
        // The two method-selection views are the layout's custom widgets; each is looked up under
        // its own type like any framework view.
        val methodSelection = ViewBindings.findChildViewById<PeapodMethodSelection>(root, R.id.method_selection) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.method_selection)))
        val methodSelectionBrowsing = ViewBindings.findChildViewById<PeapodMethodSelectionBrowsing>(root, R.id.method_selection_browsing) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.method_selection_browsing)))
        val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(root, R.id.progressBar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.progressBar)))
        val rvCartItem = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_cart_item) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.rv_cart_item)))
        val scrollableContent = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollable_content) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.scrollable_content)))
        val sponsorTopBarrier = ViewBindings.findChildViewById<Barrier>(root, R.id.sponsor_top_barrier) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.sponsor_top_barrier)))
        // Kept as a plain View and handed whole to PdpSponsoredSuggestionsCardBinding.bind, so the
        // card's inner views are resolved by that binding rather than by explicit lookups here,
        // unlike the two includes above.
        val sponsoredSuggestionsCardView = ViewBindings.findChildViewById<View>(root, R.id.sponsored_suggestions_card) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.sponsored_suggestions_card)))
        val pdpSponsoredSuggestionsCard = PdpSponsoredSuggestionsCardBinding.bind(sponsoredSuggestionsCardView)
        // The toolbar goes into the binding as a plain View, so this binding gives callers no
        // typed access to its children.
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.toolbar)))
        val tvAds = ViewBindings.findChildViewById<TextView>(root, R.id.tv_ads) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_ads)))
        val tvBrowseAisles = ViewBindings.findChildViewById<TextView>(root, R.id.tv_browse_aisles) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_browse_aisles)))
        val tvCartTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_cart_title) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_cart_title)))
        val tvEmptyCartHeader = ViewBindings.findChildViewById<TextView>(root, R.id.tv_empty_cart_header) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_empty_cart_header)))
        val tvEmptyCartMessage = ViewBindings.findChildViewById<TextView>(root, R.id.tv_empty_cart_message) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_empty_cart_message)))
        val tvMultipleOrderMessage = ViewBindings.findChildViewById<TextView>(root, R.id.tv_multiple_order_message) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_multiple_order_message)))
        val tvSale = ViewBindings.findChildViewById<TextView>(root, R.id.tv_sale) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_sale)))
        val tvShopLastOrder = ViewBindings.findChildViewById<TextView>(root, R.id.tv_shop_last_order) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_shop_last_order)))
        val tvStartNewCartHeader = ViewBindings.findChildViewById<TextView>(root, R.id.tv_start_new_cart_header) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.tv_start_new_cart_header)))
        val view1 = ViewBindings.findChildViewById<View>(root, R.id.view1) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.view1)))
        // The root cast throws a ClassCastException unless fragment_cart's top element is a
        // MotionLayout. The eight TextViews from tvAds to tvStartNewCartHeader sit in a row of
        // positional arguments, so their order alone decides which field gets which view. The two
        // nested bindings are passed as binding objects, not as their root views.
        return FragmentCartBinding(root as MotionLayout, btnStartNewOrder, icNavigation, imgCartKebabMenu, includeCartBottomLayout, includeTotals, layoutActiveOrder, layoutEmptyCart, layoutFilledCart, methodSelection, methodSelectionBrowsing, progressBar, rvCartItem, pdpSponsoredSuggestionsCard, toolbar, tvAds, tvBrowseAisles, tvEmptyCartHeader, tvEmptyCartMessage, tvMultipleOrderMessage, tvSale, tvShopLastOrder, tvStartNewCartHeader, view1)
    }
}
