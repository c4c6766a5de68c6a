/*
 * Reacts to the result of allocating a loyalty card on CreateLoyaltyCardFragment, reading the
 * fragment's binding, nav args and marketing switch. On Success it hides the spinner, navigates to
 * a screen chosen by the flow argument and logs a success analytics event. On Failure it hides the
 * spinner, re-enables the buttons, opens the failure screen and logs a fail event. Any other
 * status is ignored, so the spinner and disabled buttons set while the lookup ran stay as they
 * are.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.R

class AllocateCardStatusHandler(private val fragment: CreateLoyaltyCardFragment) :
    Function1<LoyaltyCardViewModel.AllocateCardStatus, Unit> {
    override fun invoke(status: LoyaltyCardViewModel.AllocateCardStatus) {
        // Only Success and Failure do anything here; every other AllocateCardStatus falls through
        // to Unit.
        when (status) {
            LoyaltyCardViewModel.AllocateCardStatus.Success -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                // The flow string picks the next screen: "checkout" goes to the delivery address,
                // "FromOnBoardingFlow" goes to onboarding store search, and any other value,
                // including an unknown one, goes to the account-created screen.
                val flow = fragment.args.flow
                when (flow) {
                    "checkout" -> {
                        fragment.navigateIfCurrentDestination(
                            CreateLoyaltyCardFragmentDirections.actionCreateLoyaltyCardFragmentToDeliveryAddressFragment()
                        )
                    }
                    "FromOnBoardingFlow" -> {
                        // Both the onboarding and success destinations receive the flow and the
                        // first name as typed in etFirstName at the time of the callback.
                        fragment.navigateIfCurrentDestination(
                            CreateLoyaltyCardFragmentDirections.actionCreateLoyaltyCardFragmentToOnboardingFindStoreFragment(
                                fragment.args.flow, fragment.binding.etFirstName.text.toString()
                            )
                        )
                    }
                    else -> {
                        fragment.navigateIfCurrentDestination(
                            CreateLoyaltyCardFragmentDirections.actionCreateLoyaltyCardFragmentToCreateAccountSuccessFragment(
                                fragment.args.flow, fragment.binding.etFirstName.text.toString()
                            )
                        )
                    }
                }
                // Logged after navigation is requested; the fourth argument records whether the
                // marketing opt-in switch is checked at this moment.
                MyAccountAnalyticsHelper.trackAccountEvents(
                    fragment.getString(R.string.create_new_reward_card),
                    fragment.getString(R.string.type_rewards),
                    fragment.getString(R.string.success),
                    if(fragment.binding.switchMarketingOptIn.isChecked) {fragment.getString(R.string.communications_enabled)} else {fragment.getString(R.string.communications_disabled)},
                    fragment.getString(R.string.create_rewards_card)
                )
            }
            LoyaltyCardViewModel.AllocateCardStatus.Failure -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                // Buttons are re-enabled only on failure, so the form can be submitted again after
                // returning from the failure screen.
                fragment.setButtonsEnabled(true)
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_createLoyaltyCardFragment_to_createAccountFailureFragment)
                )
                MyAccountAnalyticsHelper.trackAccountEvents(
                    fragment.getString(R.string.create_new_reward_card),
                    fragment.getString(R.string.type_rewards),
                    fragment.getString(R.string.fail),
                    if(fragment.binding.switchMarketingOptIn.isChecked) {fragment.getString(R.string.communications_enabled)} else {fragment.getString(R.string.communications_disabled)},
                    fragment.getString(R.string.create_rewards_card)
                )
            }
            else -> Unit
        }
    }
}
