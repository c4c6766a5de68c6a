/*
 * Observer for the returning-user result. On Loaded it hands the new token to the view model,
 * switches the service location to pendingLink when that differs, then clears pendingRecreate.
 * Other states are ignored.
 */
package com.welvozo.squishedpea.view

import com.welvozo.squishedpea.returninguser.model.ReturnUserState

internal class ObserveReturnUserStateHandler(private val activity: MainActivity) : Function1<ReturnUserState, Unit> {
    override fun invoke(returnUserState: ReturnUserState) {
        when (returnUserState) {
            is ReturnUserState.Loaded -> {
                // pendingRecreate is read here, before it is reset to false below.
                activity.getMainActivityViewModel().updateUserToken(
                    returnUserState.token,
                    activity.pendingRecreate
                )

                // switch the service location only when the pending one differs from the current one
                if (activity.pendingLink.isNotEmpty()) {
                    val currentServiceLocationId: String =
                        activity.getMainActivityViewModel().serviceLocationId
                    val serviceLocationId = activity.pendingLink
                    val previousServiceLocationId = currentServiceLocationId

                    // Equal ids skip the update: pendingLink "12" with a current id of "12" does
                    // nothing.
                    if (serviceLocationId != previousServiceLocationId) {
                        activity.getMainActivityViewModel().updateServiceLocation(activity.pendingLink)
                    }
                }
                activity.pendingRecreate = false
            }
            else -> {}
        }
    }

}
