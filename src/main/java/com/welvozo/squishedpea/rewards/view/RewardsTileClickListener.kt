/*
 * Routes clicks on the rewards screen's tiles and buttons, with the action value choosing the
 * target and any unlisted value toggling the activity's drawer. The gas, grocery and native
 * charity tiles send users with at least 100 points to the full screen, passing the point value.
 * Other users go to a less-points screen. The special offers and charity tiles either use native
 * screens or, when remote config turns those off, write the shared MainApplication endpoints and
 * ask MainActivity to refresh. Most paths log an analytics event after navigating, and the offers
 * path is the only one that keeps state between clicks.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

/**
 * Click listener for the tiles and buttons of [RewardsFragment].
 *
 * @param fragment The instance of [RewardsFragment].
 * @param action Used to differentiate between the action taken on tile click.
 */
class RewardsTileClickListener(
    val fragment: RewardsFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * Holds the observer registered by this instance's last offers click, so the next click can
     * remove it before adding a new one and results are not handled twice.
     */
    private var tileOffersObserver: SpecialOffersResultObserver? = null

    override fun onClick(view: View?) {

        with(fragment) {

            when {
                action == 0 -> {

                    navigateIfCurrentDestination(RewardsFragmentDirections.actionToViewAllBonus())

                    // The button's text is used for both the tab and the click area of the event.
                    val currentTab = binding.tvViewAllButton.text.toString()
                    val clickArea = binding.tvViewAllButton.text.toString()

                    RewardsAnalyticsHelper.trackClickEvents(
                        currentTab,
                        clickArea, "",
                        getString(R.string.reward_tab),
                        getString(R.string.rewards_view_all), "",
                        ""
                    )

                }

                action == 1 -> {

                    // Fewer than 100 points (or unknown points) lead to the less-points screen
                    val points = rewardsViewModel.rewardsPoints.value
                    if (points != null && points >= 100) {
                        // The value is read again inside let, so navigation is skipped if it is
                        // null. For example, 99 points goes to the less-points screen, while 100
                        // navigates with 100 as the argument.
                        rewardsViewModel.rewardsPoints.value?.let {
                            navigateIfCurrentDestination(
                                RewardsFragmentDirections.actionToGasSavingsFragment(it)
                            )
                        }
                    } else {
                        navigateSafely(R.id.gasSavingsForLessPoints, null)
                    }

                    val currentTab = binding.redeemPointsLayout.tvGasSavings.text.toString()
                    val clickArea = binding.redeemPointsLayout.tvGasSavings.text.toString()

                    // nullSafeString covers simpleName, which Kotlin types as nullable.
                    RewardsAnalyticsHelper.trackRedeemEvents(
                        currentTab, clickArea,
                        nullSafeString(RewardsFragment::class.simpleName),
                        getString(R.string.redeem_click),
                        getString(R.string.redeem_type_gas)
                    )

                }

                action == 2 -> {

                    // With native offers on, the result is observed before loading starts, so a
                    // load that finishes quickly is still seen. The observer added by an earlier
                    // click is removed first.
                    if (remoteConfig.showNativeSpecialOffers) {
                        this@RewardsTileClickListener.tileOffersObserver?.let {
                            specialOffersViewModel.specialOffersResult.removeObserver(it)
                        }
                        // The new observer is given the fragment and bound to viewLifecycleOwner,
                        // so LiveData stops delivering to it once the fragment's view is
                        // destroyed.
                        this@RewardsTileClickListener.tileOffersObserver = SpecialOffersResultObserver(this)
                        specialOffersViewModel.specialOffersResult.observe(
                            viewLifecycleOwner,
                            this@RewardsTileClickListener.tileOffersObserver!!
                        )

                        specialOffersViewModel.getSpecialOffers()

                    } else {
                        // These static fields are set before refreshData is called, so anything
                        // that reads them during the refresh sees the special offer URL from
                        // remote config and the REWARDS source tag.
                        MainApplication.urlEndPoint = remoteConfig.brandRnRewardsSpecialOffer
                        MainApplication.nativeEventEndpoint = "REWARDS"

                        (activity as MainActivity).refreshData()
                    }

                    // The same event is logged on both the native and the web path.
                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_click),
                        getString(R.string.redeem_type_charity), "",
                        ""
                    )

                }

                action == 3 -> {

                    navigateIfCurrentDestination(RewardsFragmentDirections.actionToRewardsCardFragment())

                    RewardsAnalyticsHelper.trackClickEvents(
                        getString(R.string.my_rewards_box),
                        getString(R.string.my_rewards_box), "",
                        getString(R.string.reward_tab),
                        getString(R.string.my_rewards_detail), "",
                        ""
                    )


                }

                // The same 100-point threshold as the gas tile applies, leading to the grocery
                // screen or its less-points variant.
                action == 4 -> {

                    val points = rewardsViewModel.rewardsPoints.value
                    if (points != null && points >= 100) {
                        rewardsViewModel.rewardsPoints.value?.let {
                            navigateIfCurrentDestination(
                                RewardsFragmentDirections.actionToGroceryDollars(it)
                            )
                        }
                    } else {
                        navigateSafely(R.id.groceryDollarsForLessPoints, null)
                    }

                    val currentTab = binding.redeemPointsLayout.tvGroceryDollars.text.toString()
                    val clickArea = binding.redeemPointsLayout.tvGroceryDollars.text.toString()

                    RewardsAnalyticsHelper.trackRedeemEvents(
                        currentTab, clickArea,
                        nullSafeString(RewardsFragment::class.simpleName),
                        getString(R.string.redeem_click),
                        getString(R.string.redeem_type_grocery)
                    )


                }
                action == 5 -> {

                    // The point threshold only applies to the native charity path. The web path
                    // opens the charity URL whatever the balance.
                    if (remoteConfig.showNativeCharityDonations) {
                        val points = rewardsViewModel.rewardsPoints.value
                        if (points != null && points >= 100) {
                            rewardsViewModel.rewardsPoints.value?.let {
                                navigateIfCurrentDestination(
                                    RewardsFragmentDirections.actionToCharityDonationsFragment(it)
                                )
                            }
                        } else {
                            navigateSafely(R.id.charityDonationsForLessPoints, null)
                        }
                    } else {
                        // This follows the same endpoint-then-refresh order as the special offers
                        // web path, using the charity URL instead.
                        MainApplication.urlEndPoint = remoteConfig.brandRnRewardsCharity
                        MainApplication.nativeEventEndpoint = "REWARDS"

                        (activity as MainActivity).refreshData()
                    }

                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_intent_click),
                        getString(R.string.redeem_type_charity), "",
                        ""
                    )

                }

                action == 6 -> {

                    navigateIfCurrentDestination(RewardsFragmentDirections.actionToRewardsGraph())

                }

                // Actions 7 and 8 open the same how-it-works dialog at the DEFAULT section.
                action == 7 -> {

                    navigateIfCurrentDestination(
                        NavGraphRewardsDirections.actionToHowItWorkDialog(
                            HowItWorkSections.DEFAULT
                        )
                    )

                }
                action == 8 -> {

                    navigateIfCurrentDestination(
                        NavGraphRewardsDirections.actionToHowItWorkDialog(
                            HowItWorkSections.DEFAULT
                        )
                    )
                }

                else -> {

                    (activity as MainActivity).toggleDrawer()

                }
            }
        }

    }

}
