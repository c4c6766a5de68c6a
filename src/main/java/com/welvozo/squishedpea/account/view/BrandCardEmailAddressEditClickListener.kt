/*
 * Handles the save and cancel buttons of the rewards card email edit screen. Saving sends a full
 * account update through the fragment's view model. The email comes from the text field, and every
 * other field is copied from the loyalty profile the view model already holds, so only the email
 * changes. Cancelling navigates up and records an analytics event.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class BrandCardEmailAddressEditClickListener(
    private val fragment: BrandCardEmailAddressEditFragment,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Any value other than EMAIL_ADDRESS_SAVE_CHANGES acts as cancel.
     */
    companion object {
        const val EMAIL_ADDRESS_SAVE_CHANGES = 0
        const val EMAIL_ADDRESS_CANCEL = 1
    }

    override fun onClick(v: View?) {
        when (clickType) {
            EMAIL_ADDRESS_SAVE_CHANGES ->
                with(fragment.binding) {
                    // If the profile value is not loaded yet, nothing happens: no update is sent
                    // and the screen stays open.
                    fragment.viewModel.loyaltyProfile.value?.let { loyaltyProfileData ->
                        val profileData = loyaltyProfileData.loyaltyProfile ?: return
                        fragment.viewModel.updateLoyaltyAccount(
                            cardNumber = fragment.args.cardNumber,
                            email = nullSafeString(this.etBrandEmail.editableText),

                            firstName = nullSafeString(profileData.address?.firstName),
                            lastName = nullSafeString(profileData.address?.lastName),
                            addressLine1 = nullSafeString(profileData.address?.addressLine1),
                            addressLine2 = nullSafeString(profileData.address?.addressLine2),
                            city = nullSafeString(profileData.address?.city),
                            state = nullSafeString(profileData.address?.state),
                            zipCode = nullSafeString(profileData.address?.zip),
                            phone = nullSafeString(profileData.address?.phone)
                        )
                    }
                }
            else -> {
                fragment.navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.cancel),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_email_address),
                    "",
                    "account"
                )
            }
        }
    }
}
