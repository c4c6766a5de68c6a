/*
 * Handles save and cancel on the rewards card mailing address edit screen. Saving sends a full
 * account update through the fragment's view model. Name and address come from the form's text
 * fields. Email and phone come from the profile the view model already holds and are resent as
 * they are. Cancelling navigates up and logs an analytics event.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class BrandCardMailingAddressEditClickListener(
    private val fragment: BrandCardMailingAddressEditFragment,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Any value other than MAIL_SAVE_CHANGES acts as cancel.
     */
    companion object {
        const val MAIL_SAVE_CHANGES = 0
        const val MAIL_CANCEL = 1
    }

    override fun onClick(v: View?) {
        when (clickType) {
            MAIL_SAVE_CHANGES ->
                with(fragment.binding) {
                    // Unlike the email editor, this sends the update even when no profile is
                    // loaded; email and phone are then built from null values through
                    // nullSafeString.
                    fragment.viewModel.updateLoyaltyAccount(
                        cardNumber = fragment.navArgs.cardNumber,
                        email = nullSafeString(fragment.viewModel.loyaltyProfile.value?.loyaltyProfile?.email),
                        firstName = nullSafeString(this.editTextFirstName.editableText),
                        lastName = nullSafeString(this.editTextLastName.editableText),
                        addressLine1 = nullSafeString(this.editTextAddressLine1.editableText),
                        // The optional line goes out empty when the field has no text
                        addressLine2 = nullSafeString(this.editTextAddressLine2.editableText),
                        city = nullSafeString(this.editTextCity.editableText),
                        state = nullSafeString(this.editTextState.editableText),
                        zipCode = nullSafeString(this.editTextZipCode.editableText),
                        phone = nullSafeString(fragment.viewModel.loyaltyProfile.value?.loyaltyProfile?.address?.phone)
                    )
                }
            else -> {
                fragment.navigateUp()
                // The cancel event is logged after navigating up, using the cancel label and the
                // mailing address link string.
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.cancel),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_mailing_address_link_url),
                    "",
                    "account"
                )
            }
        }
    }
}
