package com.welvozo.squishedpea.account.view

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Locale

class UserInformationClickListener(
    private val fragment: UserInformationAndSettingsFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    /**
     * caseIndex 0 is update password, 1 is the settings option, and any other value is the back
     * button.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                fragment.navigateToEditEmail(showPassword = true, showPasswordErrorMessage = false)
                MyAccountAnalyticsHelper.trackClick(
                    eventAction = fragment.getString(R.string.update_password),
                    eventCategory = fragment.getString(R.string.edit_account_password),
                    eventName = fragment.getString(R.string.screen_name_user_information_settings),
                    prop67 = fragment.getString(R.string.update_password).lowercase(
                        Locale.ROOT
                    ),
                    screenName = fragment.getString(R.string.analytics_account)
                )
            }
            1 -> {
                fragment.settingsViewModel.onSettingsOptionClicked()
            }
            else -> { // back button
                fragment.findNavController().navigateUp()
                MyAccountAnalyticsHelper.trackClick(
                    eventAction = fragment.getString(R.string.back_text),
                    eventCategory = fragment.getString(R.string.title_my_account),
                    eventName = fragment.getString(R.string.screen_name_user_information_settings),
                    screenName = fragment.getString(R.string.analytics_account)
                )
            }
        }
    }


}
