/*
 * Shows an alert with an OK button, saying the coupon could not be clipped and asking the user to
 * wait or try again, each time true is emitted, and it does nothing on false.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.R

class ClipErrorObserver(private val fragment: AllCouponsFragment) : (Boolean) -> Unit {

    override fun invoke(showError: Boolean) {
        if (showError) {
            AlertServices(fragment.requireActivity()).showMessageWithButton(fragment.getString(R.string.unable_to_clip_coupon), fragment.getString(R.string.wait_few_minutes_or_try_again), fragment.getString(R.string.ok))
        }
    }
}
