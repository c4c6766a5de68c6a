/*
 * Handles three clicks on the user information and settings screen, chosen by caseIndex. The first
 * opens the password update flow, the second calls checkForPendingOrdersAndSubscription on the
 * settings view model, and the third goes back. The first and third also record an analytics
 * click.
 */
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

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // The edit-email screen is reused for the password change by passing
                // isPasswordUpdate true and isPrimaryEmail false.
                fragment.navigateToEditEmail(isPrimaryEmail = false, isPasswordUpdate = true)
                // The action is the label lowercased with Locale.ROOT, so the tracked value does
                // not vary with the device language.
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = fragment.getString(R.string.update_password),
                    siteLocation = fragment.getString(R.string.edit_account_password),
                    linkUrl = fragment.getString(R.string.screen_name_user_information_settings),
                    action = fragment.getString(R.string.update_password).lowercase(
                        Locale.ROOT
                    ),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            1 -> {
                fragment.settingsViewModel.checkForPendingOrdersAndSubscription()

            }
            else -> { // back button
                fragment.findNavController().navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = fragment.getString(R.string.back_text),
                    siteLocation = fragment.getString(R.string.title_my_account),
                    linkUrl = fragment.getString(R.string.screen_name_user_information_settings),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
        }
    }


}
