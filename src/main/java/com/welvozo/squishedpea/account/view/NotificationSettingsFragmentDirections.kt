package com.welvozo.squishedpea.account.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The one action of this screen opens the alert phone number editor.
 */
class NotificationSettingsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationSettingsFragmentToEditPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_editPhoneNumberFragment)
  }
}
