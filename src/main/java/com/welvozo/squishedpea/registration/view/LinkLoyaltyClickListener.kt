/*
 * Handles the four kinds of click on the link-loyalty-card screen and picks the action by the
 * caseIndex given when the listener is made. Case 0 opens card creation with the fragment's own
 * arguments. Case 1 checks the form and asks the view model to link the card. Case 2 leaves the
 * flow and emits an onboarding event, and any other index opens the scanner. Branches 0, 2 and the
 * default also record a click through MyAccountAnalyticsHelper, naming the screen the user moves
 * to.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.utils.extension.popBackStackToHome
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class LinkLoyaltyClickListener (
    val fragment: LinkLoyaltyCardFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> {
                fragment.navigateIfCurrentDestination(
                    LinkLoyaltyCardFragmentDirections.actionLinkLoyaltyFragmentToCreateLoyaltyCardFragment(
                        fragment.args.firstName,
                        fragment.args.lastName,
                        fragment.args.email,
                        fragment.args.flow,
                        false
                    )
                )
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.create_rewards_card),
                    nullSafeString(CreateLoyaltyCardFragment::class.simpleName),
                    fragment.getString(R.string.link_rewards_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            1 -> {
                // Only the first empty field gets an error. If both last name and number are
                // empty, only the last-name layout is marked, and the number is checked on a later
                // click.
                var valid: Boolean = false
                if (fragment.binding.etLastName.editableText.isNullOrEmpty()) {
                    fragment.binding.layoutLastName.error =
                        fragment.getString(R.string.please_enter_last_name)
                } else if (fragment.binding.etNumber.editableText.isNullOrEmpty()) {
                    fragment.binding.layoutNumber.error =
                        fragment.getString(R.string.please_enter_valid_number)
                } else {
                    valid = true
                }
                // The link request is sent only when both fields hold text, and each value goes
                // through nullSafeString before it reaches the view model.
                if (valid) {
                    fragment.viewModel.linkLoyaltyCard(
                        nullSafeString(fragment.binding.etNumber.editableText),
                        nullSafeString(fragment.binding.etLastName.editableText)
                    )
                }
            }
            2 -> {
                // The exit target depends on how the screen was reached. From verify-email it pops
                // to home. From the RewardsFragment flow it pops to homeFragment with false.
                // Otherwise it pops to nav_graph_registration with true.
                if (fragment.args.isFromVerifyEmailFragment) {
                    fragment.popBackStackToHome(R.id.linkLoyaltyCardFragment)
                } else {
                    if (fragment.args.flow == "RewardsFragment") {
                        fragment.popBackStackTo(R.id.homeFragment, false)
                    } else {
                        fragment.popBackStackTo(R.id.nav_graph_registration, true)
                    }
                }
                // The onboarding event is emitted after the pop, whichever of the three exits ran.
                fragment.viewModel.onboardingUtil.mutableEvents.tryEmit(true)

                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.close),
                    nullSafeString(MainActivity::class.simpleName),
                    fragment.getString(R.string.link_rewards_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            else -> {
                fragment.navigateIfCurrentDestination(
                    LinkLoyaltyCardFragmentDirections.actionLinkLoyaltyFragmentToScanLoyaltyCardFragment()
                )
                // Unlike the other analytics calls, this one also passes the scan action as a
                // positional argument.
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.camera_icon),
                    nullSafeString(ScanLoyaltyCardFragment::class.simpleName),
                    fragment.getString(R.string.link_rewards_card),
                    fragment.getString(R.string.scan_rewards_card_action),
                    fragment.getString(R.string.analytics_account)
                )
            }
        }
    }
}
