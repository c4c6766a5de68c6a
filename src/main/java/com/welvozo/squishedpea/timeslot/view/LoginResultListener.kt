/*
 * Reruns the confirmation dialog's updateUi after a login result.
 */
package com.welvozo.squishedpea.timeslot.view

import android.os.Bundle
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class LoginResultListener(
    private val fragment: DeliveryAddressConfirmationFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        // A missing isLoggedIn counts as false, so only an explicit true refreshes the dialog.
        if (result.getBoolean("isLoggedIn", false)) {
            fragment.updateUi()
        }
    }
}
