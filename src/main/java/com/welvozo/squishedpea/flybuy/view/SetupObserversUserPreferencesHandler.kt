/*
 * Ignores a null pickup list. A non-null list, even an empty one, is sent to the profile view
 * model, and then the dialog is dismissed.
 */
package com.welvozo.squishedpea.flybuy.view

class SetupObserversUserPreferencesHandler(
    private val fragment: FlyBuyDialogFragment
) : (List<UserProfileInfoResponse.Pickup>?) -> Unit {

    override fun invoke(infoChanges: List<UserProfileInfoResponse.Pickup>?) {
        val newList = infoChanges ?: return

        fragment.apply {
            userProfileViewModel.updateUserPreference(newList)

            dismiss()
        }

    }
}
