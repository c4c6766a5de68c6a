/*
 * Handles clicks on the delivery address confirmation screen in one of two modes, fixed when the
 * listener is built. Mode 0 hides the keyboard, passes the three address fields (each run through
 * nullSafeString) to the view model for validation, and logs a check-address click. Any other mode
 * logs a try-another-address click, restores the caption and heading texts to their confirmation
 * wording, and then calls navigateToTimeSlots on the fragment.
 */
package com.welvozo.squishedpea.timeslot.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressConfirmationBinding
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DeliveryAddressClickListener(
    private val fragment: DeliveryAddressConfirmationFragment,
    private val binding: FragmentDeliveryAddressConfirmationBinding,
    private val mode: Int

) : View.OnClickListener {

    /**
     * MODE_VERIFY_ADDRESS is private, so outside callers can only name MODE_CHANGE_ADDRESS; to get
     * verify mode they must pass the value 0.
     */
    companion object {
        private const val MODE_VERIFY_ADDRESS = 0
        const val MODE_CHANGE_ADDRESS = 1
    }

    override fun onClick(v: View?) {
        // Only 0 is matched here; 1 and every other value, including negatives, take the else
        // branch.
        when (this.mode) {
            MODE_VERIFY_ADDRESS -> {
                fragment.hideKeyboard()
                // Validation runs before the analytics call, so if validation throws, the click is
                // not logged.
                fragment.viewModel.validateDeliveryAddressWithZipCode(
                    binding.etAddressLineOne.text.nullSafeString(),
                    binding.etAddressLineTwo.text.nullSafeString(),
                    binding.etAddressZipCode.text.nullSafeString()
                )

                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.click_check_address),
                    "",
                    fragment.getString(R.string.delivery_address_confirm)

                )
            }
            else -> {
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.click_try_another_address),
                    "",
                    fragment.getString(R.string.unable_to_delivery_address)
                )

                // Both labels are set before navigation starts, so the binding holds the
                // confirmation wording when this screen is shown again.
                binding.tvConfirmDeliveryAddressCaption.text = fragment.getString(R.string.confirm_delivery_address_caption)

                binding.tvDeliverToYou.text = fragment.getString(R.string.confirm_delivery_to_you)

                fragment.navigateToTimeSlots()
            }
        }
    }

}
