/*
 * Builds the complete view-binding object for the My Rewards screen from one layout, packaged as a
 * three-argument function object that can be passed wherever an inflate(LayoutInflater,
 * ViewGroup?, Boolean) reference is expected. invoke inflates the layout and optionally attaches
 * it to the parent. It then works through the legacy gas savings, progress bar, redeem rewards
 * (with its nested gas savings details) and point details sections, followed by the root's own
 * views. Each nested binding is built before the outer binding that holds it. Every lookup goes
 * through requireChild, which either returns a typed view or aborts the whole call through
 * missingView with a NullPointerException. The class has no fields, so each call builds a fresh
 * view tree and binding.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.databinding.FragmentMyRewardsBinding
import com.welvozo.squishedpea.databinding.LayoutLegacyGasSavingsBinding
import com.welvozo.squishedpea.databinding.LayoutRedeemRewardsBinding
import com.welvozo.squishedpea.databinding.LayoutRewardPointDetailsBinding
import com.welvozo.squishedpea.databinding.LayoutViewGasSavingsDetailsBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [FragmentMyRewardsBinding.inflate] used by the My Rewards screen.
 * Inflates the layout and looks up every required child view, throwing when one is missing.
 */
internal class MyRewardsBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentMyRewardsBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welvozo/squishedpea/databinding/FragmentMyRewardsBinding;",
        0
    ),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * One shared instance is enough because invoke reads nothing but its own arguments.
     */
    companion object {
        @JvmField
        val INSTANCE = MyRewardsBindingInflater()
    }

    /**
     * Arguments arrive untyped because of the Function3<Any?, Any?, Any?, Any?> signature, and
     * each one is cast back below. Passing anything other than a LayoutInflater, a ViewGroup or
     * null, and a Boolean makes the call fail, and so does a null inflater or a null flag.
     */
    override fun invoke(inflaterArg: Any?, parentArg: Any?, attachArg: Any?): Any? {
        val inflater = inflaterArg as LayoutInflater
        // A null parent is allowed here, but combining it with attachToParent = true fails at
        // parent!! below.
        val parent = parentArg as ViewGroup?
        val attachToParent = attachArg as Boolean
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. The casts and lookups below depend on getting that root, and attaching is done
        // by hand just after.
        val root = inflater.inflate(R.layout.fragment_my_rewards, parent, false)
        // For example, invoke(inflater, container, false) skips addView and leaves attaching to
        // the caller, while invoke(inflater, container, true) adds root as the last child of
        // container.
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Legacy gas savings section
        val legacyGasSavingsView = requireChild<View>(root, R.id.include_legacy_gas_savings)
        // Lookups for an included section start from that include's view, so only its subtree is
        // searched and a view with the same id elsewhere in the layout is never picked up here.
        val dividerLegacyGasSavings = requireChild<View>(legacyGasSavingsView, R.id.divider_legacy_gas_savings)
        // These image lookups keep no reference. They only make inflation fail early if the view
        // is missing or has another type, because the reified cast inside requireChild is checked
        // at runtime.
        requireChild<ImageView>(legacyGasSavingsView, R.id.iv_legacy_find_a_qualifying_gas_station_arrow)
        requireChild<ImageView>(legacyGasSavingsView, R.id.iv_legacy_gas_savings)
        requireChild<ImageView>(legacyGasSavingsView, R.id.iv_legacy_gas_view_expiration_details)
        val layoutLegacyFindAQualifyingGasStation =
            requireChild<ConstraintLayout>(legacyGasSavingsView, R.id.layout_legacy_find_a_qualifying_gas_station)
        val layoutLegacyGasExpirationInXDaysLayout =
            requireChild<ConstraintLayout>(legacyGasSavingsView, R.id.layout_legacy_gas_expiration_in_x_days_layout)
        // The include's own root is cast to ConstraintLayout and passed to the binding twice
        // below: once as the binding's root and once as the layoutLegacyGasSavings view.
        val layoutLegacyGasSavings = legacyGasSavingsView as ConstraintLayout
        requireChild<ConstraintLayout>(legacyGasSavingsView, R.id.layout_legacy_gas_saving_amount)
        val layoutLegacyGasViewExpirationDetails =
            requireChild<ConstraintLayout>(legacyGasSavingsView, R.id.layout_legacy_gas_view_expiration_details)
        val tvLegacyAvailablePointsGas =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_available_points_gas)
        val tvLegacyFindAQualifyingGasStation =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_find_a_qualifying_gas_station)
        val tvLegacyGasExpirationInXDaysDescription =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_gas_expiration_in_x_days_description)
        val tvLegacyGasExpirationInXDaysTitle =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_gas_expiration_in_x_days_title)
        val tvLegacyGasSavingDollar =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_gas_saving_dollar)
        val tvLegacyGasSavingsTile =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_gas_savings_tile)
        val tvLegacyGasViewExpirationDetails =
            requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_gas_view_expiration_details)
        val tvLegacyPerGallon = requireChild<TextView>(legacyGasSavingsView, R.id.tv_legacy_per_gallon)
        // Constructor arguments are positional, so their order must match
        // LayoutLegacyGasSavingsBinding's parameters. Many of these views share a static type, so
        // swapping two of them would still compile but would bind the wrong view.
        val legacyGasSavingsBinding = LayoutLegacyGasSavingsBinding(
            layoutLegacyGasSavings,
            dividerLegacyGasSavings, layoutLegacyFindAQualifyingGasStation, layoutLegacyGasExpirationInXDaysLayout,
            layoutLegacyGasSavings,
            layoutLegacyGasViewExpirationDetails, tvLegacyAvailablePointsGas, tvLegacyFindAQualifyingGasStation,
            tvLegacyGasExpirationInXDaysDescription, tvLegacyGasExpirationInXDaysTitle,
            tvLegacyGasSavingDollar, tvLegacyGasSavingsTile, tvLegacyGasViewExpirationDetails, tvLegacyPerGallon
        )

        // Progress bar
        val progressBarView = requireChild<View>(root, R.id.include_progress_bar)
        // This include is the ProgressBar itself rather than a container around it, so the same
        // object is passed as both the root and the progress bar field on the next line.
        val progressBar = progressBarView as ProgressBar
        val progressBarBinding = ProgressBarBinding(progressBar, progressBar)

        // Redeem rewards section
        val redeemRewardsView = requireChild<View>(root, R.id.include_redeem_rewards)
        val dividerGasSavings1 = requireChild<View>(redeemRewardsView, R.id.divider_gas_savings_1)
        val dividerGasSavings2 = requireChild<View>(redeemRewardsView, R.id.divider_gas_savings_2)
        val dividerGasSavings3 = requireChild<View>(redeemRewardsView, R.id.divider_gas_savings_3)
        val dividerGroceryDollars1 = requireChild<View>(redeemRewardsView, R.id.divider_grocery_dollars_1)
        val gasLine = requireChild<View>(redeemRewardsView, R.id.gas_line)
        val groceryLine = requireChild<View>(redeemRewardsView, R.id.grocery_line)
        requireChild<ImageView>(redeemRewardsView, R.id.iv_find_a_qualifying_gas_station_arrow)
        requireChild<ImageView>(redeemRewardsView, R.id.iv_gas_savings)
        val ivGasSavingsArrow = requireChild<ImageView>(redeemRewardsView, R.id.iv_gas_savings_arrow)
        requireChild<ImageView>(redeemRewardsView, R.id.iv_gas_view_expiration_details)
        val ivGroceryArrow = requireChild<ImageView>(redeemRewardsView, R.id.iv_grocery_arrow)
        requireChild<ImageView>(redeemRewardsView, R.id.iv_grocery_dollar)
        requireChild<ImageView>(redeemRewardsView, R.id.iv_view_expiration_details)
        val layoutExpirationInXDaysLayout =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_expiration_in_x_days_layout)
        val layoutFindAQualifyingGasStation =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_find_a_qualifying_gas_station)
        val layoutGasExpirationInXDaysLayout =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_gas_expiration_in_x_days_layout)
        requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_gas_savings)
        val layoutGasViewExpirationDetails =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_gas_view_expiration_details)
        requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_grocery_dollars)
        val layoutRedeemMorePointsGasSavings =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_redeem_more_points_gas_savings)
        val layoutRedeemMorePointsGroceryDollars =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_redeem_more_points_grocery_dollars)
        val layoutViewExpirationDetails =
            requireChild<ConstraintLayout>(redeemRewardsView, R.id.layout_view_expiration_details)

        // Gas savings details, nested inside the redeem rewards section
        val gasSavingsDetailsView = requireChild<View>(redeemRewardsView, R.id.layout_view_gas_savings_details)
        requireChild<ImageView>(gasSavingsDetailsView, R.id.iv_fuel_rewards_program)
        requireChild<ImageView>(gasSavingsDetailsView, R.id.iv_view_gas_savings_details_arrow)
        // As in the legacy section, the nested include's root doubles as its ConstraintLayout
        // field. Its children are searched from gasSavingsDetailsView, which itself was found
        // under redeemRewardsView.
        val layoutViewGasSavingsDetails = gasSavingsDetailsView as ConstraintLayout
        val tvViewGasSavingsDetails = requireChild<TextView>(gasSavingsDetailsView, R.id.tv_view_gas_savings_details)
        val tvViewSignupDetails = requireChild<TextView>(gasSavingsDetailsView, R.id.tv_view_signup_details)
        // This nested binding has to exist before redeemRewardsBinding is built, because it is
        // passed into that constructor as one of its arguments.
        val gasSavingsDetailsBinding = LayoutViewGasSavingsDetailsBinding(
            layoutViewGasSavingsDetails,
            tvViewGasSavingsDetails, tvViewSignupDetails
        )

        val tvAvailablePointsGasSavings =
            requireChild<TextView>(redeemRewardsView, R.id.tv_available_points_gas_savings)
        val tvAvailablePointsGroceryDollars =
            requireChild<TextView>(redeemRewardsView, R.id.tv_available_points_grocery_dollars)
        val tvExpirationInXDaysDescription =
            requireChild<TextView>(redeemRewardsView, R.id.tv_expiration_in_x_days_description)
        val tvExpirationInXDaysTitle =
            requireChild<TextView>(redeemRewardsView, R.id.tv_expiration_in_x_days_title)
        val tvFindAQualifyingGasStation =
            requireChild<TextView>(redeemRewardsView, R.id.tv_find_a_qualifying_gas_station)
        val tvGasExpirationInXDaysDescription =
            requireChild<TextView>(redeemRewardsView, R.id.tv_gas_expiration_in_x_days_description)
        val tvGasExpirationInXDaysTitle =
            requireChild<TextView>(redeemRewardsView, R.id.tv_gas_expiration_in_x_days_title)
        val tvGasSavings = requireChild<TextView>(redeemRewardsView, R.id.tv_gas_savings)
        val tvGasViewExpirationDetails =
            requireChild<TextView>(redeemRewardsView, R.id.tv_gas_view_expiration_details)
        val tvGroceryDollars = requireChild<TextView>(redeemRewardsView, R.id.tv_grocery_dollars)
        val tvOffPerGallon = requireChild<TextView>(redeemRewardsView, R.id.tv_off_per_gallon)
        val tvRedeemMorePointsGasSavings =
            requireChild<TextView>(redeemRewardsView, R.id.tv_redeem_more_points_gas_savings)
        val tvRedeemMorePointsGroceryDollars =
            requireChild<TextView>(redeemRewardsView, R.id.tv_redeem_more_points_grocery_dollars)
        val tvValueDollar = requireChild<TextView>(redeemRewardsView, R.id.tv_value_dollar)
        val tvValueDollarGas = requireChild<TextView>(redeemRewardsView, R.id.tv_value_dollar_gas)
        val tvViewExpirationDetails = requireChild<TextView>(redeemRewardsView, R.id.tv_view_expiration_details)
        val viewDivider = requireChild<View>(redeemRewardsView, R.id.view_divider)
        // The redeem section's root is cast to ConstraintLayout only at this point, after all of
        // its children have been found. A missing child therefore throws its NullPointerException
        // before any problem with the root's type would show.
        val redeemRewardsBinding = LayoutRedeemRewardsBinding(
            redeemRewardsView as ConstraintLayout,
            dividerGasSavings1, dividerGasSavings2, dividerGasSavings3, dividerGroceryDollars1, gasLine,
            groceryLine, ivGasSavingsArrow, ivGroceryArrow, layoutExpirationInXDaysLayout,
            layoutFindAQualifyingGasStation, layoutGasExpirationInXDaysLayout, layoutGasViewExpirationDetails,
            layoutRedeemMorePointsGasSavings,
            layoutRedeemMorePointsGroceryDollars, layoutViewExpirationDetails, gasSavingsDetailsBinding,
            tvAvailablePointsGasSavings,
            tvAvailablePointsGroceryDollars, tvExpirationInXDaysDescription, tvExpirationInXDaysTitle,
            tvFindAQualifyingGasStation, tvGasExpirationInXDaysDescription,
            tvGasExpirationInXDaysTitle, tvGasSavings, tvGasViewExpirationDetails, tvGroceryDollars, tvOffPerGallon,
            tvRedeemMorePointsGasSavings, tvRedeemMorePointsGroceryDollars, tvValueDollar, tvValueDollarGas,
            tvViewExpirationDetails,
            viewDivider
        )

        // Specials and offers
        requireChild<ImageView>(root, R.id.iv_specials_offers)
        // The specials views are searched from root itself. Their id is camelCase
        // (layoutSpecialsOffers) while most ids here are snake_case, so any reference to it must
        // keep that exact spelling.
        val layoutSpecialsOffers = requireChild<ConstraintLayout>(root, R.id.layoutSpecialsOffers)
        val offersLine = requireChild<View>(root, R.id.offers_line)

        // Point details
        val pointDetailsView = requireChild<View>(root, R.id.point_details)
        // The point details text views are requested as AppCompatTextView, which is narrower than
        // TextView. A plain TextView at those ids would fail the checked cast.
        val rvPointDetail = requireChild<RecyclerView>(pointDetailsView, R.id.rv_point_detail)
        val tvPointDetailsAreValidFor =
            requireChild<AppCompatTextView>(pointDetailsView, R.id.tv_point_details_are_valid_for)
        val tvPointDetailsSubtitle =
            requireChild<AppCompatTextView>(pointDetailsView, R.id.tv_point_details_subtitle)
        val tvPointDetailsSubtitlePoints =
            requireChild<AppCompatTextView>(pointDetailsView, R.id.tv_point_details_subtitle_points)
        val tvPointDetailsTitle = requireChild<AppCompatTextView>(pointDetailsView, R.id.tv_point_details_title)
        val pointDetailsBinding = LayoutRewardPointDetailsBinding(
            pointDetailsView as ConstraintLayout,
            rvPointDetail, tvPointDetailsAreValidFor, tvPointDetailsSubtitle, tvPointDetailsSubtitlePoints,
            tvPointDetailsTitle
        )

        val specialOffersRecyclerView = requireChild<RecyclerView>(root, R.id.special_offers_recyclerView)
        val tvAvailableForInStore = requireChild<TextView>(root, R.id.tv_available_for_in_store)
        val tvOffersReady = requireChild<TextView>(root, R.id.tv_offers_ready)
        val tvSpecialsOffers = requireChild<TextView>(root, R.id.tv_specials_offers)
        val tvViewOnWebsite = requireChild<TextView>(root, R.id.tv_view_on_website)
        val viewDivider3 = requireChild<View>(root, R.id.view_divider3)
        // The outer binding receives the four nested bindings alongside the root-level views. It
        // is returned as Any? only because of the Function3 signature, so it needs a cast back to
        // FragmentMyRewardsBinding where it is used.
        return FragmentMyRewardsBinding(
            root as ConstraintLayout,
            legacyGasSavingsBinding, progressBarBinding, redeemRewardsBinding, layoutSpecialsOffers,
            offersLine, pointDetailsBinding, specialOffersRecyclerView, tvAvailableForInStore,
            tvOffersReady, tvSpecialsOffers, tvViewOnWebsite, viewDivider3
        )
    }

    /**
     * Being inline and reified lets the cast to T be checked at runtime.
     * ViewBindings.findChildViewById searches below parent for id and returns null when nothing
     * matches, and the cast throws if the view found is not a T. Because missingView returns
     * Nothing, the whole elvis expression still has type T.
     */
    private inline fun <reified T : View> requireChild(parent: View, id: Int): T =
        (ViewBindings.findChildViewById(parent, id) as T?) ?: missingView(parent, id)

    /**
     * The Nothing return type tells the compiler this function never returns normally, which is
     * what allows requireChild to put it on the right of ?:.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        // getResourceName turns the numeric id into text of the form package:id/entry_name. For
        // example, a missing tv_legacy_per_gallon is reported by that name rather than as a raw
        // integer.
        val resourceName = parent.resources.getResourceName(id)
        // The same NullPointerException type is used for every missing view. Nothing in this class
        // catches it, so it propagates out of invoke to the caller of the inflater.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
