/*
 * Maps a fixed caseIndex to one action on the notification settings screen: 0 navigates up, 1 asks
 * the view model to save email and text settings, and every other index opens the phone number
 * editor.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp

class NotificationSettingsClickListener(
    val fragment: NotificationSettingsFragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> fragment.navigateUp()
            // This case stays on the screen and leaves any follow-up to the view model.
            1 -> fragment.viewModel.updateEmailAndTextSettings()
            2 -> fragment.navigateIfCurrentDestination(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToEditPhoneNumberFragment())
            else -> fragment.navigateIfCurrentDestination(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToEditPhoneNumberFragment())
        }
    }

}
