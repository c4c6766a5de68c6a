/*
 * Turns a Boolean result into the user view model's login status, setting LOGGED_IN for true and
 * LOGIN_FAILED for false.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.view.viewmodel.SecuredLoginStatus

internal class SaveStateLoginHandler(private val fragment: DeliveryAddressFragment) :
    (Any?) -> Unit {
    override fun invoke(status: Any?) {
        // A null or non-Boolean value throws at this cast, so no status is written.
        when (status as Boolean) {
            true -> {
                fragment.userViewModel.value.mutableLoginStatus.value =
                    SecuredLoginStatus.LOGGED_IN
            }

            false -> {
                fragment.userViewModel.value.mutableLoginStatus.value =
                    SecuredLoginStatus.LOGIN_FAILED
            }
        }

    }
}
