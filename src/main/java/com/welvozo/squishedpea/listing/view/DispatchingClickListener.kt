/*
 * Routes one View.OnClickListener type to many different click behaviours, picked by the integer
 * actionId fixed at construction. Each branch casts owner and payload to the exact types it
 * expects, so the code creating the listener must pair an actionId with matching objects. A wrong
 * pairing throws ClassCastException only when the view is clicked, not when the listener is built.
 * Branches 0 to 4 expand or collapse filter sections of SortFilterConfigurationFragment, and the
 * other branches forward the click to adapter callbacks, view models, navigation, URL opening or
 * analytics. Nothing is stored between clicks beyond the three constructor values.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.view.FragmentDialogClickListener
import com.welvozo.squishedpea.databinding.BottomSheetPrintViewBinding
import com.welvozo.squishedpea.databinding.CardSpecialOfferDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponCarouselBinding
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.databinding.FragmentForgotPasswordBinding
import com.welvozo.squishedpea.databinding.FragmentGasSavingsReedeemSuccessBinding
import com.welvozo.squishedpea.databinding.FragmentResetCredentialsBinding
import com.welvozo.squishedpea.databinding.LayoutBrandFilterBinding
import com.welvozo.squishedpea.databinding.LayoutCategoriesFilterBinding
import com.welvozo.squishedpea.databinding.LayoutNutritionFilterBinding
import com.welvozo.squishedpea.databinding.LayoutPickupAndShippingFilterBinding
import com.welvozo.squishedpea.databinding.LayoutSustainabilityFilterBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.databinding.ToolbarDialogBinding
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesCarouselAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductViewPagerImageCarouselAdapter
import com.welvozo.squishedpea.listing.view.adapter.RecentlyViewedAdapter
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter
import com.welvozo.squishedpea.login.util.LoginAnalyticsHelper
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment
import com.welvozo.squishedpea.payment.view.adapter.PaymentMethodsAdapter
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.rewards.view.DonationHistoryFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsRedeemSuccessFragment
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment
import com.welvozo.squishedpea.rewards.view.ShopAndEarnHowItWorksDialog
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment
import com.welvozo.squishedpea.save.data.model.CouponCategoryItem
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment
import com.welvozo.squishedpea.save.view.adapter.CouponCategoryAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdCarouselAdapter
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Click listener shared by several screens.
 * [actionId] selects the handler that runs.
 *
 * @param owner The first object the handler works on (adapter, fragment, binding, dialog)
 * @param payload The second object the handler works on (item, fragment, binding, view holder)
 */
class DispatchingClickListener(
    private val actionId: Int,
    private val owner: Any,
    private val payload: Any?,
) : View.OnClickListener {
    /**
     * Runs exactly one branch per click. It reads owner and payload fresh each time, so the
     * objects captured at construction must still be usable when the user taps.
     */
    override fun onClick(view: View) {
        // Ids without their own branch, such as 8, 9, 11 to 14 and 28 upward, all reach the else
        // branch and must therefore carry a WeeklyAdCarouselAdapter and a flyer.
        when (actionId) {
            0 -> {
                val binding = owner as LayoutBrandFilterBinding
                val fragment = payload as SortFilterConfigurationFragment
                binding!!.run {
                    // The local isVisible is true when filterList is currently GONE or INVISIBLE,
                    // meaning this click should expand. Example: the list is VISIBLE, so isVisible
                    // is false and the first branch collapses it.
                    val isVisible = filterList.visibility != View.VISIBLE
                    if (!isVisible) {
                        // The delayed transition must start before the visibility change so that
                        // AutoTransition can capture the before and after layouts and animate
                        // between them. Setting visibility first would make the change jump
                        // instantly.
                        TransitionManager.beginDelayedTransition(header, AutoTransition())
                        filterList.visibility = View.GONE
                        // The down arrow marks the collapsed state and the up arrow the expanded
                        // one. Every filter branch keeps this icon in step with the visibility.
                        expandIcon.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        // The fragment's collapseFilterSections runs before this list is shown.
                        // Because VISIBLE is set afterwards, this section ends up open even if
                        // that call also hid it.
                        fragment.collapseFilterSections()
                        TransitionManager.beginDelayedTransition(header, AutoTransition())
                        filterList.visibility = View.VISIBLE
                        expandIcon.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            1 -> {
                val binding = owner as LayoutNutritionFilterBinding
                val fragment = payload as SortFilterConfigurationFragment
                binding!!.run {
                    // Same toggle rule as branch 0, applied to the nutrition filter layout.
                    val isVisible = filterList.visibility != View.VISIBLE
                    if (!isVisible) {
                        TransitionManager.beginDelayedTransition(
                            header,
                            AutoTransition()
                        )
                        filterList.visibility = View.GONE
                        expandIcon.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        // As in branch 0, other sections are collapsed first and this one is
                        // expanded last.
                        fragment.collapseFilterSections()
                        TransitionManager.beginDelayedTransition(
                            header,
                            AutoTransition()
                        )
                        filterList.visibility = View.VISIBLE
                        expandIcon.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            2 -> {
                val binding = owner as LayoutCategoriesFilterBinding
                val fragment = payload as SortFilterConfigurationFragment
                binding!!.run {
                    // Same toggle rule as branch 0, applied to the categories filter layout.
                    val isVisible = filterList.visibility != View.VISIBLE
                    if (!isVisible) {
                        TransitionManager.beginDelayedTransition(header, AutoTransition())
                        filterList.visibility = View.GONE
                        expandIcon.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        fragment.collapseFilterSections()
                        TransitionManager.beginDelayedTransition(header, AutoTransition())
                        filterList.visibility = View.VISIBLE
                        expandIcon.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            3 -> {
                val binding = owner as LayoutPickupAndShippingFilterBinding
                val fragment = payload as SortFilterConfigurationFragment
                binding!!.run {
                    // Unlike branches 0 to 2, the pickup and shipping layout toggles container
                    // itself. It also uses container as the transition root.
                    val isVisible = container.visibility != View.VISIBLE
                    if (!isVisible) {
                        TransitionManager.beginDelayedTransition(container, AutoTransition())
                        container.visibility = View.GONE
                        expandImage.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        // The order is the same here: other sections are collapsed before
                        // container is expanded.
                        fragment.collapseFilterSections()
                        TransitionManager.beginDelayedTransition(container, AutoTransition())
                        container.visibility = View.VISIBLE
                        expandImage.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            4 -> {
                val binding = owner as LayoutSustainabilityFilterBinding
                val fragment = payload as SortFilterConfigurationFragment
                binding!!.run {
                    // Visibility is tested and changed on filtersLayout, while the animation is
                    // rooted at its enclosing container.
                    val isVisible = filtersLayout.visibility != View.VISIBLE
                    if (!isVisible) {
                        TransitionManager.beginDelayedTransition(container, AutoTransition())
                        filtersLayout.visibility = View.GONE
                        expandImage.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        // Other sections are collapsed first, then filtersLayout is expanded.
                        fragment.collapseFilterSections()
                        TransitionManager.beginDelayedTransition(container, AutoTransition())
                        filtersLayout.visibility = View.VISIBLE
                        expandImage.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            5 -> {
                val adapter = owner as ProductImagesCarouselAdapter
                val holder =
                    payload as ProductImagesCarouselAdapter.ProductImagesCarouselViewHolder
                // The position comes from the holder at click time rather than bind time, so it
                // reflects later inserts or moves. It can be RecyclerView.NO_POSITION (-1) if the
                // holder is no longer bound, and it is passed on unchanged. If no onItemClick is
                // set, nothing happens.
                adapter.onItemClick?.invoke(holder.adapterPosition)
            }
            6 -> {
                val adapter = owner as ProductViewPagerImageCarouselAdapter
                val holder =
                    payload as ProductViewPagerImageCarouselAdapter.ProductImagesCarouselViewHolder
            }
            7 -> {
                val adapter = owner as RecentlyViewedAdapter
                val item = payload as RecentlyViewedItem
                // Hands the bound RecentlyViewedItem itself to the adapter callback, not a
                // position. If onItemClick is null, nothing happens.
                adapter.onItemClick?.invoke(item)
            }
            10 -> {
                val fragment = owner as ForgotPasswordFragment
                val binding = payload as FragmentForgotPasswordBinding
                // Sends both password fields and the token from the fragment's navigation
                // arguments to the view model. Comparing the two entries and any other checks
                // happen there, not here.
                fragment.forgotPasswordViewModel.forgotPassword(
                    binding.etPassword.text.nullSafeString(),
                    binding.etConfirmPassword.text.nullSafeString(),
                    token = fragment.navArgs.token
                )
            }
            15 -> {
                val dialog = owner as AlertDialog
                val fragment = payload as DonationHistoryFragment
                // The dialog is dismissed before leaving the donation history screen, so it does
                // not stay attached to a fragment that is going away.
                dialog?.dismiss()
                fragment.navigateUp()
            }
            16 -> {
                val dialog = owner as AlertDialog
                val fragment = payload as GasSavingsFragment
                // The dialog closes on every click, but redemption only starts when the view model
                // has a selectedItem. It redeems that item's points value.
                dialog.dismiss()
                fragment.viewModel.selectedItem?.let {
                    fragment.viewModel.getRedeemLoyaltyOffer(it.points)
                }
            }
            17 -> {
                val binding = owner as FragmentGasSavingsReedeemSuccessBinding
                val fragment = payload as GasSavingsRedeemSuccessFragment
                // The URL comes from the fragment's remoteConfig, and the context is borrowed from
                // the "find gas station" text view.
                Utility.openUrl(
                    binding!!.tvFindQualityGasStation.context,
                    fragment.remoteConfig.brandStoreLocatorUrl,
                    false
                )
            }
            22 -> {
                val fragment = owner as SaveFragment
                val flyer = payload as GetWeeklyAdFlyersQuery.WeeklyAdFlyer
                // The fragment decides what a flyer click does; this branch only passes the flyer
                // along.
                fragment.onWeeklyAdFlyerClicked(flyer)
            }
            25 -> {
                val fragment = owner as StorefrontFragment
                val binding = payload as BottomSheetPrintViewBinding
                // Selecting the product, collapsing the bottom sheet and navigating to the weekly
                // ad detail screen happen only when a pending ad item exists. Selection comes
                // before navigation so the detail screen can read the chosen product.
                fragment.storefrontViewModel.pendingAdItem?.let { pendingAdItem ->
                    fragment.storefrontViewModel.selectProduct(pendingAdItem.adItem)
                    fragment.collapseBottomSheet()
                    fragment.navigateIfCurrentDestination(
                        ActionOnlyNavDirections(R.id.action_storefrontFragment_to_weeklyAdDetailFragment)
                    )
                }
                // pendingAdItem is read again here, after the steps above. Tracking therefore
                // depends on its value at this point, and nothing is sent if it is null or its ad
                // item has no name.
                fragment.storefrontViewModel.pendingAdItem?.let { it ->
                    it.adItem?.name?.let {
                        // Sends a "click" event with no extra list entries. "link_text" is the
                        // displayed button text, "link_url" is the detail page title string, and
                        // "item" is the ad item's name.
                        AnalyticsHelper.trackEvent(
                            mapOf(
                                "link_text" to binding.txtViewAllCoupon.text.toString(),
                                "site_location" to "Weekly Ad Deal (detail modal)",
                                "link_url" to fragment.getString(R.string.weekly_ad_detail_page_title),
                                "action" to "view all weekly ad item offers",
                                "type" to "weekly ad",
                                "item" to it
                            ),
                            emptyList(),
                            "click"
                        )
                    }
                }
            }
            26 -> {
                val binding = owner as CardWeeklyAdDetailsInfoBinding
                val fragment = payload as WeeklyAdDetailFragment
                binding.run {
                    // shouldExpand is true while the expand icon is showing, which is the
                    // collapsed state. Example: collapsed, then the click hides the expand icon
                    // and shows the disclaimer and the collapse icon. A second click reverses all
                    // three.
                    val shouldExpand = icWeeklyAdDetailsTcExpand.isVisible
                    icWeeklyAdDetailsTcExpand.isVisible = shouldExpand.not()
                    tvWeeklyAdDetailsDisclaimer.isVisible = shouldExpand
                    icWeeklyAdDetailsTcCollapse.isVisible = shouldExpand
                    if (shouldExpand) {
                        // The disclaimer text is announced for accessibility services only when it
                        // opens, not when it closes.
                        view.announceForAccessibility(
                            fragment.resources.getString(
                                R.string.weekly_ad_detail_tc_accessibility, tvWeeklyAdDetailsDisclaimer.text
                            )
                        )
                    }
                }
            }
            27 -> {
                val adapter = owner as CouponCategoryAdapter
                val item = payload as CouponCategoryItem
                // Passes the category's id and display name separately to the adapter callback. If
                // onCategoryClick is null, nothing happens.
                adapter.onCategoryClick?.invoke(item.categoryId, item.categoryName)
            }
            else -> {
                // Fallback for every actionId not matched above, treating owner as the weekly ad
                // carousel adapter. If onFlyerClick is null, the click does nothing.
                val adapter = owner as WeeklyAdCarouselAdapter
                val flyer = payload as GetWeeklyAdFlyersQuery.WeeklyAdFlyer
                adapter.onFlyerClick?.invoke(flyer)
            }
        }
    }
}
