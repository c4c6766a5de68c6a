package app.adapters

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment
import com.welvozo.squishedpea.R

/**
 * A tap on an e-mail row of [UserInformationAndSettingsFragment]: tracks the click and opens the e-mail edit
 * screen, for the primary address when [siteLocation] is that screen's title, else for the secondary one.
 */
class ClickHandler(
    private val fragment: UserInformationAndSettingsFragment,
    private val linkText: String,
    private val siteLocation: String,
    private val action: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        MyAccountAnalyticsHelper.trackClickEvents(
            linkText = linkText,
            siteLocation = siteLocation,
            action = action,
            type = fragment.getString(R.string.analytics_account)
        )
        fragment.navigateToEditEmail(siteLocation == fragment.getString(R.string.edit_primary_email_address))
    }
}
