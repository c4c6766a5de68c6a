/*
 * Routes taps on the my rewards screen to five destinations, picked by the action number fixed at
 * construction. Several branches read state owned by the fragment: remote config flags and URLs,
 * and the view model's fuel reward data. None of the branches logs analytics.
 */
package com.welvozo.squishedpea.rewards.view

import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

// action 0: special offers page, 1: special offers, 2: gas savings details,
// 3: grocery rewards expiration, any other value: all bonus offers
class MyRewardsClickListener(
    private val fragment: MyRewardsFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The special offers URL and the rewards title both go to the shared web view
                // destination.
                val url = fragment.remoteConfig.brandSpecialOffersUrl
                val title = fragment.getString(R.string.rewards)
                fragment.navigateIfCurrentDestination(
                    NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                        url, title
                    )
                )
            }

            1 -> {
                if (fragment.remoteConfig.showNativeSpecialOffers) {
                    val uri = Uri.Builder().scheme("app").authority("SpecialOfferFragment").build()
                    fragment.handleDeepLink(uri)
                } else {
                    // Otherwise the endpoint fields on MainApplication are set before MainActivity
                    // is asked to refresh. The fragment must be hosted by MainActivity for the
                    // cast to succeed.
                    MainApplication.urlEndPoint = fragment.remoteConfig.brandRnRewardsSpecialOffer
                    MainApplication.nativeEventEndpoint = "REWARDS"
                    (fragment.activity as MainActivity).refreshData()
                }
            }

            2 -> {
                // A null or false value counts as not eligible, because only an exact true passes
                // the comparison.
                val isFuelEligible = fragment.viewModel.fuelRewardInfoObservable.value == true
                if (isFuelEligible)
                    // Eligible users get the details sheet, shown in the child fragment manager
                    // and tagged with the fragment's name.
                    GasSavingsDetailsBottomSheetDialogFragment(
                        fragment.viewModel.fuelRewardDetails,
                        isFuelEligible
                    ).show(fragment.childFragmentManager, fragment.fragmentName)
                else {
                    // Otherwise the signup URL is requested and the fragment starts observing the
                    // result; this listener does nothing further with it.
                    fragment.viewModel.getFuelRewardSignupUrl()
                    fragment.observerForFuelReward()
                }
            }
            3 -> {
                // Uses the same expiration action as the gas listeners, with FLEX_GROCERY as its
                // argument.
                fragment.navigateIfCurrentDestination(
                    RewardsCardFragmentDirections.ActionToRewardsExpirationFragment("FLEX_GROCERY")
                )
            }
            else -> {
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(
                       R.id.action_rewardsCardFragment_to_viewAllBonusOffersFragment
                    )
                )
            }
        }
    }
}
