/*
 * Routes clicks on home-screen cards, using the action code fixed at construction. Action 0
 * handles the rewards card. Users who are unregistered or have no user name go to the
 * unauthenticated rewards screen. Everyone else gets a rewards deep link built from their stored
 * name and email, followed by an analytics event. Any other action checks registration and loyalty
 * ID, then picks a native event endpoint according to which card button sent the click.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.ContentHomeBinding
import com.welvozo.squishedpea.save.view.SaveFragmentDirections
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class HomeClickListener(private val fragment: HomeFragment, private val binding: ContentHomeBinding, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 selects the rewards flow. Every other value shares one branch, which tells cards
        // apart by comparing the clicked view.
        when (action) {
            0 -> {
                val tabPosition = HomeFragment.sLastTabPosition

                // Being registered is not enough here: a registered user without a user name gets
                // the same screen as a guest.
                if (fragment.homeViewModel.getUser().registered) {
                    if (!fragment.homeViewModel.hasUserName()) {
                        fragment.navigateToRewardsUnauthenticated()
                    } else {
                        // The last name and email are passed as is, as in the
                        // other branch.
                        fragment.navigateToDeepLink(
                            DeeplinkConstant.getRewardsDeepLink(
                                firstName = fragment.homeViewModel.userData.value?.firstName.orEmpty(),
                                lastName = fragment.homeViewModel.userData.value?.lastName.orEmpty(),
                                email = fragment.homeViewModel.userData.value?.email.orEmpty()
                            )
                        )

                        // The analytics event fires only on this path, after the deep link is
                        // requested. Its placement is the card button's current label text.
                        MainActivityAnalyticsHelper.trackClick(
                            eventName = fragment.getString(R.string.choice_rewards),
                            motionPlacement = binding.choiceRewardsCard.cardButton.text.toString(),
                            tabPage = fragment.getString(R.string.home_tab),
                        )
                    }
                } else {
                    fragment.navigateToRewardsUnauthenticated()
                }
            }

            else -> {
                val tabPosition = HomeFragment.sLastTabPosition
                val user = fragment.homeViewModel
                if (user.getUser().registered) {
                    // isNullOrEmpty treats missing user data and an empty loyalty ID alike. Both
                    // send the user to the rewards deep link, where absent fields become empty
                    // strings.
                    if (user.userData.value?.loyaltyId.isNullOrEmpty()) {
                        fragment.navigateToDeepLink(
                            DeeplinkConstant.getRewardsDeepLink(
                                firstName = user.userData.value?.firstName.orEmpty(),
                                lastName = user.userData.value?.lastName.orEmpty(),
                                email = user.userData.value?.email.orEmpty()
                            )
                        )
                    } else {
                        // Buttons are matched by reference. A click from any other view by a user
                        // with a loyalty ID does nothing.
                        if (view == binding.deliOrderAheadCard.cardButton) {

                            MainActivityAnalyticsHelper.trackClick(
                                eventName = fragment.getString(R.string.deli_order_ahead),
                                motionPlacement = fragment.getString(R.string.deli_order_ahead),
                                tabPage = fragment.getString(R.string.home_tab)
                            )

                            // The endpoint is stored before the refresh is requested. The cast
                            // throws if the fragment's activity is null or is not a MainActivity.
                            MainApplication.setNativeEventEndpoint("DOA")
                            (fragment.activity as MainActivity).refreshData()
                        } else if (view == binding.scanItCard.cardButton) {
                            fragment.apply {
                                // The string template writes a null loyaltyCardNumber value as the
                                // text "null".
                                MainApplication.setUserLoyaltyCardNumber("${mainActivityViewModel.loyaltyCardNumber.value}")
                                MainApplication.setNativeEventEndpoint("SCANIT")
                                (this.activity as MainActivity).refreshData()
                            }
                        }
                    }
                } else {
                    // Unregistered users on any non-zero action go to login rather than to a
                    // rewards screen.
                    fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToLogin())
                }
            }
        }
    }
}
