/*
 * Handles the buttons of the rewards screen shown to users without a loyalty account. clickType 0
 * is a join button. Signed-in users go to loyalty card creation, either in-app or through a deep
 * link built from landing view model values. Signed-out users are sent to the web view, and the
 * tap is reported with the section and label of the join button that was pressed. Any other
 * clickType opens customer support in the web view and reports that click.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.databinding.FragmentRewardsUnauthenticatedBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeValue
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

class RewardsUnauthenticatedClickListener(
    private val fragment: RewardsUnauthenticatedFragment,
    private val binding: FragmentRewardsUnauthenticatedBinding,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (clickType) {
                0 -> {
                    // Only an explicit true counts as signed in; a null value takes the signed-out
                    // path.
                    if (landingViewModel.isSignedIn.value == true) {
                        if (landingViewModel.loyaltyEmailUnique.value == true) {
                            val email = landingViewModel.userProfile?.email
                            // A null profile or email is passed as an empty string.
                            navigateIfCurrentDestination(NavGraphDirections.actionHomeFragmentToCreateLoyaltyCardFragment(email ?: "", ""))
                        } else {
                            // When the email is not known to be unique, creation goes through a
                            // deep link, and each missing value becomes an empty string.
                            navigateToDeepLink(
                                DeeplinkConstant.getCreateLoyaltyCardUri(
                                    landingViewModel.rewardsEnabled.value ?: "",
                                    landingViewModel.rewardsTier.value ?: "",
                                    landingViewModel.email.value ?: ""
                                )
                            )
                        }
                    } else {
                        navigateIfCurrentDestination(NavGraphDirections.actionMainActivityToGlobalWebViewFragment("rewards", ""))
                        // If v is null, idSelected is null and both lookups below fall through to
                        // their defaults.
                        val idSelected = v?.id
                        // Page section of the tapped button, reported to analytics
                        val module = when {
                            // The top intro button maps to "top" and the bottom intro button to
                            // "middle". btnJoinToday and any unknown id both map to "bottom".
                            idSelected != binding.btnJoinToday.id -> when {
                                idSelected == binding.includeRewardsUnauthenticatedIntro.btnJoinTodayTop.id -> "top"
                                idSelected == binding.includeRewardsUnauthenticatedIntro.btnJoinTodayBottom.id -> "middle"
                                else -> "bottom"
                            }
                            else -> "bottom"
                        }
                        // The label follows the same id matching and falls back to btnJoinToday's
                        // text for an unknown id.
                        val buttonText = when {
                            idSelected == binding.btnJoinToday.id -> binding.btnJoinToday.text
                            idSelected == binding.includeRewardsUnauthenticatedIntro.btnJoinTodayTop.id -> binding.includeRewardsUnauthenticatedIntro.btnJoinTodayTop.text
                            idSelected == binding.includeRewardsUnauthenticatedIntro.btnJoinTodayBottom.id -> binding.includeRewardsUnauthenticatedIntro.btnJoinTodayBottom.text
                            else -> binding.btnJoinToday.text
                        }
                        // The link field is a fixed "Create an account" text rather than the URL
                        // opened above.
                        RewardsAnalyticsHelper.trackClickEvents(module, buttonText.nullSafeValue, "Create an account", getString(R.string.reward_screen_name), getString(R.string.reward_action), "", "account")
                    }
                }
                else -> {
                    navigateIfCurrentDestination(NavGraphDirections.actionMainActivityToGlobalWebViewFragment(remoteConfig.customerSupportUrl, ""))
                    // Module and button text both come from the contact support button's label.
                    val module = binding.btnContactSupport.text.nullSafeValue
                    val buttonText = binding.btnContactSupport.text.nullSafeValue
                    // The reported link comes from a string resource, not from the remote-config
                    // URL that was opened.
                    val link = getString(R.string.contact_customer_support_link_url)
                    val scrName = getString(R.string.reward_screen_name)
                    val linkType = getString(R.string.reward_customer_support)
                    RewardsAnalyticsHelper.trackClickEvents(module, buttonText, link, scrName, linkType, "", "account")
                }
            }
        }
    }
}
