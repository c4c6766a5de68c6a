/*
 * Handles the lookup that runs before a loyalty card is allocated. InProgress shows the spinner
 * and disables the buttons. Taken sends the user to link an existing card and logs a fail event.
 * Unique starts allocation with the form fields, and its result is then handled by
 * AllocateCardStatusHandler. Any other status restores the form, shows an error snackbar and logs
 * a fail event.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class LookUpStatusHandler(private val fragment: CreateLoyaltyCardFragment) :
    Function1<LoyaltyCardViewModel.LookUpStatus, Unit> {
    override fun invoke(status: LoyaltyCardViewModel.LookUpStatus) {
        when {
            // Object statuses are compared with ==, while Unique is tested with is because it
            // carries data.
            status == LoyaltyCardViewModel.LookUpStatus.InProgress -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                fragment.setButtonsEnabled(false)
            }
            // The buttons are left disabled here, since the screen is left for the link-card flow.
            status == LoyaltyCardViewModel.LookUpStatus.Taken -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                // First name, last name and email are passed on as typed, so the link screen can
                // start with them.
                fragment.navigateIfCurrentDestination(
                    CreateLoyaltyCardFragmentDirections.actionToLinkLoyaltyCard(
                        fragment.binding.etFirstName.editableText.toString(),
                        fragment.binding.etLastName.editableText.toString(),
                        fragment.binding.etEmail.editableText.toString()
                    )
                )
                // Analytics call to create new rewards card
                MyAccountAnalyticsHelper.trackAccountEvents(
                    fragment.getString(R.string.create_new_reward_card),
                    fragment.getString(R.string.type_rewards),
                    StringBuilder().apply {
                        // Builds the outcome label as the fail text, " : ", then the link-card
                        // text, marking this case apart from a plain failure.
                        append(fragment.getString(R.string.fail))
                        append(" : ")
                        append(fragment.getString(R.string.navigated_to_link_loyalty_card))
                    }.toString(),
                    if(fragment.binding.switchMarketingOptIn.isChecked) {fragment.getString(R.string.communications_enabled)} else {fragment.getString(R.string.communications_disabled)},
                    fragment.getString(R.string.create_rewards_card)
                )
            }
            // The smart cast to Unique is what makes status.phoneNumber readable below.
            status is LoyaltyCardViewModel.LookUpStatus.Unique -> {
                // The spinner stays visible and the buttons stay disabled, because
                // AllocateCardStatusHandler clears them when the allocation result arrives.
                fragment.viewModel.allocateLoyaltyCard(
                    fragment.binding.etFirstName.editableText.toString(),
                    fragment.binding.etLastName.editableText.toString(),
                    fragment.binding.etAddressLineOne.editableText.toString(),
                    fragment.binding.etAddressLineTwo.editableText?.nullSafeString(),
                    fragment.binding.etCity.editableText.toString(),
                    fragment.binding.etState.editableText.toString(),
                    fragment.binding.etZipCode.editableText.toString(),
                    status.phoneNumber,
                    fragment.binding.etEmail.editableText.toString(),
                    fragment.binding.switchMarketingOptIn.isChecked
                )
            }
            else -> {
                // This covers every status not matched above, so the spinner is hidden and the
                // buttons are re-enabled for a retry.
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                fragment.setButtonsEnabled(true)
                CustomSnackbar(
                    fragment.binding.root,
                    0,
                    fragment.getString(R.string.create_loyalty_card_error_msg)
                ).show()
                // Analytics call to create new rewards card
                MyAccountAnalyticsHelper.trackAccountEvents(
                    fragment.getString(R.string.create_new_reward_card),
                    fragment.getString(R.string.type_rewards),
                    fragment.getString(R.string.fail),
                    if(fragment.binding.switchMarketingOptIn.isChecked) {fragment.getString(R.string.communications_enabled)} else {fragment.getString(R.string.communications_disabled)},
                    fragment.getString(R.string.create_rewards_card)
                )
            }
        }
    }
}
