/*
 * Handles clicks on CreateLoyaltyCardFragment's views, with the integer action choosing the
 * branch. Action 0 checks the form: it sets per-field errors when the form fails, or calls
 * loyaltyEmailLookUp when it passes. Action 1 navigates to the link-card screen, passing the typed
 * first name, last name and email as arguments, and logs a click event. Any other action closes
 * the flow by popping the back stack to a point chosen from args.flow, then emits true on the
 * onboarding events flow and logs a close event.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.utils.extension.popBackStackToHome
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class LoyaltyCardClickListener(
    val fragment: CreateLoyaltyCardFragment,
    val action: Int /* 0: Validation, 1: Link Loyalty Card, else: Close */
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            // The form fails if any of the seven required fields is empty or any of four
            // view-model flags is false. The phone number is not among the required fields. State
            // is read through text rather than editableText.
            0 -> {
                //Validation
                if (fragment.binding.run { etFirstName.editableText.isNullOrEmpty() || etLastName.editableText.isNullOrEmpty() || etEmail.editableText.isNullOrEmpty() || etAddressLineOne.editableText.isNullOrEmpty() || etCity.editableText.isNullOrEmpty() || etState.text.isNullOrEmpty() || etZipCode.editableText.isNullOrEmpty() } || !fragment.viewModel.let {
                        it.firstNameValid
                        && it.lastNameValid
                        && it.emailValid
                        && it.cardValid
                    }) {

                    // The email field gets one message, never both. If it is empty, it gets the
                    // required message. If it is filled but emailValid is false, it gets the
                    // invalid message.
                    if (fragment.binding.etEmail.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutEmail.error =
                            fragment.getString(R.string.registration_required_email)
                    } else if (!fragment.viewModel.emailValid) {
                        fragment.binding.layoutEmail.error =
                            fragment.getString(R.string.registration_form_invalid_email)
                    }

                    // The checks below only set errors and never clear them, so an error from an
                    // earlier failed attempt stays on a field unless other code clears it.
                    if (fragment.binding.etFirstName.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutFirstName.error = fragment.getString(R.string.first_name_required)
                    }

                    if (fragment.binding.etLastName.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutLastName.error = fragment.getString(R.string.last_name_required)
                    }

                    if (fragment.binding.etAddressLineOne.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutAddressLineOne.error =
                            fragment.getString(R.string.street_address_required)
                    }

                    if (fragment.binding.etCity.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutCity.error = fragment.getString(R.string.city_required)
                    }

                    if (fragment.binding.etZipCode.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutZipCode.error = fragment.getString(R.string.zip_code_required)
                    }

                    if (fragment.binding.etState.text.isNullOrEmpty()) {
                        fragment.binding.layoutState.error = fragment.getString(R.string.state_required)
                    }
                } else {
                    // The phone Editable is passed as is, even when empty, while the email is
                    // converted to a String.
                    fragment.viewModel.loyaltyEmailLookUp(fragment.binding.etPhoneNumber.editableText,
                        fragment.binding.etEmail.editableText.toString())
                }
            }
            // The three field texts become the navigation arguments, and the click event is logged
            // after the navigation call.
            1 -> {
                //Link Loyalty Card
                fragment.navigateIfCurrentDestination(
                    CreateLoyaltyCardFragmentDirections.actionToLinkLoyaltyCard(
                        fragment.binding.etFirstName.editableText.toString(),
                        fragment.binding.etLastName.editableText.toString(),
                        fragment.binding.etEmail.editableText.toString()
                    )
                )
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.link_rewards_card),
                    nullSafeString(LinkLoyaltyCardFragment::class.simpleName),
                    fragment.getString(R.string.create_rewards_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            else -> {
                // A flow from home returns to home; any other flow goes on to the previous-screen
                // check.
                if (fragment.args.flow == "HomeFragment") {
                    // The flow argument is compared as an exact string, so any other spelling
                    // falls through to the later checks.
                    fragment.popBackStackToHome(R.id.createLoyaltyCardFragment)
                } else {
                    // A flow from rewards pops back to the home destination with false as the
                    // second argument. Any other flow pops to the registration graph with true.
                    if(fragment.args.flow == "RewardsFragment"){
                        fragment.popBackStackTo(R.id.homeFragment, false)
                    }else{
                        fragment.popBackStackTo(R.id.nav_graph_registration,true)
                    }
                }
                // This runs for every close path, after the back-stack change, and the Boolean
                // result of tryEmit is not checked.
                fragment.viewModel.onboardingUtil.mutableEvents.tryEmit(true)
                // The close event names MainActivity as its destination screen.
                MyAccountAnalyticsHelper.trackClickEvents(fragment.getString(R.string.close),
                    nullSafeString(MainActivity::class.simpleName),
                    fragment.getString(R.string.create_rewards_card),
                    type = fragment.getString(R.string.analytics_account))
            }
        }
    }
}
