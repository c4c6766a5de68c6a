/*
 * Builds the past-purchases fragment binding by hand, the way a generated view binding would. It
 * inflates the layout, then finds each required view inside the right container, starting with the
 * guest section and then the results section. It assembles those into nested bindings, finds the
 * filter bar and progress bar, and wraps everything in the top-level binding. Any missing view
 * stops inflation with a NullPointerException that names the missing resource.
 */
package com.welvozo.squishedpea.shop.view

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.customviews.PeapodFilterBar
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesBinding
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesGuestBinding
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesResultsBinding
import com.welvozo.squishedpea.databinding.PdpSponsoredSuggestionsCardBinding
import com.welvozo.squishedpea.R

internal object PastPurchasesBindingInflater {

    /**
     * parent may be null only when attachToParent is false, because the attach path dereferences
     * it with !!.
     */
    fun inflate(
        layoutInflater: LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPastPurchasesBinding {
        // With attachToRoot false, inflate returns the layout's own root view, which the final
        // ConstraintLayout cast relies on. Attaching is done separately just below.
        val root =
            layoutInflater.inflate(R.layout.fragment_past_purchases, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Every lookup here searches the descendants of the container it is given. A missing id
        // throws a NullPointerException carrying the resource name, so a broken layout fails right
        // at inflation.
        val BIND_ID_past_purchases_guest_layout = ViewBindings.findChildViewById<android.view.View>(
            root, R.id.past_purchases_guest_layout
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.past_purchases_guest_layout)
            )

        val guestLayout = BIND_ID_past_purchases_guest_layout

        // The guest buttons and text are searched under guestLayout, not root, so they must sit
        // inside the guest section.
        val BIND_ID_btn_create_account = ViewBindings.findChildViewById<MaterialButton>(
            guestLayout, R.id.btn_create_account
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + guestLayout.getResources()
                    .getResourceName(R.id.btn_create_account)
            )

        val BIND_ID_btn_login = ViewBindings.findChildViewById<MaterialButton>(
            guestLayout, R.id.btn_login
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + guestLayout.getResources()
                    .getResourceName(R.id.btn_login)
            )

        // The image view is only checked for presence and then dropped. The guest binding keeps
        // just the two buttons and the welcome text.
        ViewBindings.findChildViewById<android.widget.ImageView>(
            guestLayout, R.id.iv_past_purchases
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + guestLayout.getResources()
                    .getResourceName(R.id.iv_past_purchases)
            )

        val BIND_ID_tv_signed_out_welcome = ViewBindings.findChildViewById<TextView>(
            guestLayout, R.id.tv_signed_out_welcome
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + guestLayout.getResources()
                    .getResourceName(R.id.tv_signed_out_welcome)
            )

        // The cast throws ClassCastException if the guest section's root is not a
        // ConstraintLayout.
        val guestBinding = FragmentPastPurchasesGuestBinding(
            guestLayout as androidx.constraintlayout.widget.ConstraintLayout,
            BIND_ID_btn_create_account,
            BIND_ID_btn_login,
            BIND_ID_tv_signed_out_welcome,
        )

        val BIND_ID_past_purchases_results_layout = ViewBindings.findChildViewById<android.view.View>(
            root, R.id.past_purchases_results_layout
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.past_purchases_results_layout)
            )

        val resultsLayout = BIND_ID_past_purchases_results_layout

        // The product list is the only view the results binding keeps.
        val BIND_ID_list_product_results = ViewBindings.findChildViewById<RecyclerView>(
            resultsLayout, R.id.list_product_results
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + resultsLayout.getResources()
                    .getResourceName(R.id.list_product_results)
            )

        // The sponsored suggestions card is an included layout, so its root is first found by id
        // like any other view.
        val BIND_INCLUDE_pdp_sponsored_suggestions_card = ViewBindings.findChildViewById<android.view.View>(
            resultsLayout, R.id.pdp_sponsored_suggestions_card
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + resultsLayout.getResources()
                    .getResourceName(R.id.pdp_sponsored_suggestions_card)
            )

        // Binding the card checks the card's own required views, but the resulting binding is
        // discarded and not handed to the results binding.
        PdpSponsoredSuggestionsCardBinding.bind(BIND_INCLUDE_pdp_sponsored_suggestions_card)

        val resultsBinding = FragmentPastPurchasesResultsBinding(
            resultsLayout as androidx.constraintlayout.widget.ConstraintLayout,
            BIND_ID_list_product_results,
        )

        // The filter bar and progress bar are searched from root, so they may sit anywhere in the
        // fragment layout.
        val BIND_ID_peapod_filter_bar = ViewBindings.findChildViewById<PeapodFilterBar>(
            root, R.id.peapod_filter_bar
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.peapod_filter_bar)
            )

        val BIND_ID_prism_search_progressbar = ViewBindings.findChildViewById<ProgressBar>(
            root, R.id.prism_search_progressbar
        )
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.prism_search_progressbar)
            )

        // The argument order must match the binding's constructor: root, guest binding, results
        // binding, filter bar, progress bar.
        return FragmentPastPurchasesBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            guestBinding,
            resultsBinding,
            BIND_ID_peapod_filter_bar,
            BIND_ID_prism_search_progressbar,
        )
    }
}
