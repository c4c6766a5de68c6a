/*
 * Dispatches taps on fixed home screen items by clickType to navigation and analytics. Most
 * branches either open a deep link through navigateToDeepLink or enter the rewards graph through
 * navigateIfCurrentDestination, then record a click using string resources. The four
 * unauthenticated rewards types only call the fragment's navigation helper. The user-info type
 * toggles the drawer of the hosting MainActivity, and the weekly ads view-all type shows a bottom
 * sheet only for delivery service. Any unlisted click type opens search.
 */
package com.welvozo.squishedpea.home.ui

import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Locale

/**
 * A listener for handling various types of click events in the HomeFragment.
 */
class HomeItemClickListener(
    private val fragment: HomeFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            ON_CLICK_BONUS_OFFER -> {
                // Opens the same gas savings deep link as ON_CLICK_GAS_SAVINGS, but logs a click
                // instead of calling onGasSavingsOpened.
                fragment.navigateToDeepLink(DeeplinkConstant.gasSavingsDeepLink())
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.gas_savings),
                    fragment.getString(R.string.gas_savings),
                    fragment.getString(R.string.home_tab)
                )
            }
            ON_CLICK_BONUS_OFFER_ME -> {
                // This type and the next three take the same path and send no analytics from here.
                fragment.navigateToRewardsUnauthenticated()
            }
            ON_CLICK_BONUS_OFFER_ME_TEXT -> {
                fragment.navigateToRewardsUnauthenticated()
            }
            ON_CLICK_BONUS_OFFER_ME_BTN -> {
                fragment.navigateToRewardsUnauthenticated()
            }
            ON_CLICK_BONUS_PERKS_ME -> {
                fragment.navigateToRewardsUnauthenticated()
            }
            ON_CLICK_GAS_SAVINGS -> {
                fragment.navigateToDeepLink(DeeplinkConstant.gasSavingsDeepLink())
                fragment.onGasSavingsOpened()
            }
            ON_CLICK_VIEW_ALL_COUPONS -> {
                // The all coupons destination is reached through a URI parsed from a literal
                // rather than through a DeeplinkConstant helper.
                val deepLink = Uri.parse("app://AllCouponsFragment")
                fragment.navigateToDeepLink(deepLink)
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.view_all_coupons),
                    fragment.getString(R.string.view_all_coupons),
                    fragment.getString(R.string.home_tab)
                )
            }
            ON_CLICK_USER_INFO -> {
                // The cast requires the fragment to be attached to a MainActivity. A null activity
                // or a different host makes it throw.
                val activity = (fragment.activity as MainActivity)
                activity.toggleDrawer()
                val homeTabText = fragment.getString(R.string.home_tab)
                // The first two arguments are literal strings here, unlike the resource lookups in
                // the other branches.
                MainActivityAnalyticsHelper.trackClick("Navigation", "navigation intent", homeTabText)
            }
            ON_CLICK_FAVORITE -> {
                // favoritesDeepLink is called with false.
                fragment.navigateToDeepLink(DeeplinkConstant.favoritesDeepLink(false))
            }
            ON_CLICK_WEEKLY_ADS_ME_VIEW_ALL -> {
                // A null user or a missing service preference gives a null serviceType, which
                // fails the check below, so the branch does nothing.
                val userData = fragment.homeViewModel.user.value
                val serviceType = userData?.servicePreference?.type
                // Only delivery service shows the unavailable bottom sheet; every other service
                // type leaves this branch without any action.
                if (serviceType == ServiceType.D) {
                    var titleText = fragment.getString(R.string.error_title_weekly_ads_unavailable_for_delivery)
                    var messageText = fragment.getString(R.string.error_description_weekly_ads_unavailable_for_delivery)
                    // The binding is cast to FragmentHomeBinding to reach the included save bottom
                    // sheet that bindBottomSheet fills.
                    val weeklyAdsBsBinding = (fragment.binding as FragmentHomeBinding).includeBottomsheetSave
                    WeeklyAdsUtils.bindBottomSheet(titleText, messageText, true, weeklyAdsBsBinding, fragment.bottomSheetBehavior, fragment, "", "", "", "")
                    return
                }
            }
            ON_CLICK_SHOP_EARN_OFFERS_ME_HEADER -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_rewardsGraph))
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.offer_activation),
                    fragment.getString(R.string.home_tab_shop_and_earn_offers),
                    fragment.getString(R.string.home_tab_shop_and_earn_offers)
                )
            }
            ON_CLICK_SHOP_EARN_OFFERS_ME_VIEW_ALL -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_rewardsGraph))
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.view_all).lowercase(Locale.ROOT),
                    fragment.getString(R.string.view_all_shop_and_earn_offers),
                    fragment.getString(R.string.home_tab_shop_and_earn_offers)
                )
            }
            ON_CLICK_SHOP_EARN_OFFERS_NON_ME_LOYALTY -> {
                // This branch navigates without sending analytics.
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_rewardsGraph))
            }
            ON_CLICK_DONT_WAIT -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_rewardsGraph))
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.see_all_options),
                    fragment.getString(R.string.dont_wait_shop_and_earn_reminder_see_all_options),
                    fragment.getString(R.string.home_tab_dont_wait_shop_and_earn_reminder)
                )
            }
            else -> {
                // Reached for any click type not listed above, so an unknown value opens search.
                fragment.navigateToDeepLink(DeeplinkConstant.searchDeepLink())
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.search_product_hint),
                    fragment.getString(R.string.search_product_hint),
                    fragment.getString(R.string.home_tab)
                )
            }
        }
    }

    companion object {
        /**
         * The values 6 to 8 have no constant, so a listener created with one of them ends up in
         * the search branch.
         */
        const val ON_CLICK_WEEKLY_ADS_ME_VIEW_ALL: Int = 0
        const val ON_CLICK_BONUS_OFFER: Int = 1
        const val ON_CLICK_BONUS_OFFER_ME: Int = 2
        const val ON_CLICK_BONUS_OFFER_ME_TEXT: Int = 3
        const val ON_CLICK_BONUS_OFFER_ME_BTN: Int = 4
        const val ON_CLICK_BONUS_PERKS_ME: Int = 5
        const val ON_CLICK_GAS_SAVINGS: Int = 9
        const val ON_CLICK_SHOP_EARN_OFFERS_ME_VIEW_ALL: Int = 10
        const val ON_CLICK_FAVORITE: Int = 11
        const val ON_CLICK_VIEW_ALL_COUPONS: Int = 12
        const val ON_CLICK_USER_INFO: Int = 13
        const val ON_CLICK_SHOP_EARN_OFFERS_NON_ME_LOYALTY: Int = 14
        const val ON_CLICK_SHOP_EARN_OFFERS_ME_HEADER: Int = 15
        const val ON_CLICK_DONT_WAIT: Int = 16
    }
}
