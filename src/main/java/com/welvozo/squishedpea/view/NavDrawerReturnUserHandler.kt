package com.welvozo.squishedpea.view

import com.welvozo.squishedpea.returninguser.model.ReturnUserState

/**
 * Passes the returning user's token to the view model once it is loaded.
 */
class NavDrawerReturnUserHandler(
    private val activity: MainActivity
) : (ReturnUserState) -> Unit {
    override fun invoke(returningUserState: ReturnUserState) {
        // Every state other than Loaded is ignored.
        when (returningUserState) {
            is ReturnUserState.Loaded -> {
                // The token is passed with false as the second argument.
                activity.getMainActivityViewModel().updateReturningUserToken(returningUserState.token, false)
            }
            else -> {}
        }
    }
}
