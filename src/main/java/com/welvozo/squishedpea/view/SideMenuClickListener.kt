/*
 * Handles side-menu clicks in the main drawer by actionId. 0 toggles the privacy section, 1 and 2
 * open privacy links in the browser, 3 shows the OneTrust preference center, and any other value
 * opens the account deletion page in the in-app web view. Links come from the activity's remote
 * config, and branches 1 to 3 also record a navigation event with main menu as the site location.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.databinding.ActivityMainBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.R

class SideMenuClickListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Functional:
     *
     * Handles the side menu click selected by actionId.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // A visibility of 0 is View.VISIBLE, so a shown section becomes GONE and any other
                // state becomes VISIBLE.
                binding.privacyExpandedLayout.visibility =
                    if (binding.privacyExpandedLayout.visibility.toInt() == 0) View.GONE else View.VISIBLE

                // Reads visibility after the toggle, so an opened section gets the collapse icon
                // and a closed one gets the expand icon.
                binding.expandCollapseImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (binding.privacyExpandedLayout.visibility.toInt() == 0) R.drawable.collapse_menu else R.drawable.expand_menu
                    )
                )

                // Posting defers MainActivityRunnable to a later turn of the UI thread, and only
                // when the section has just been opened.
                if (binding.privacyExpandedLayout.visibility.toInt() == 0) {
                    binding.scrollView.post(MainActivityRunnable(3, binding))
                }
            }
            1 -> {
                binding.drawerLayout.closeDrawers()

                Utility.openInBrowser(activity, activity.remoteConfig.brandPrivacyStatementLink)

                MainActivityAnalyticsHelper.trackNavigation(
                    activity.getString(R.string.privacy_statement),
                    activity.remoteConfig.brandPrivacyStatementLink,
                    "main menu"
                )
            }
            2 -> {
                binding.drawerLayout.closeDrawers()

                Utility.openInBrowser(activity, activity.remoteConfig.brandPrivacyCenterLink)

                MainActivityAnalyticsHelper.trackNavigation(
                    activity.getString(R.string.privacy_center),
                    activity.remoteConfig.brandPrivacyCenterLink,
                    "main menu"
                )
            }
            3 -> {
                binding.drawerLayout.closeDrawers()

                // Fonts that fail to load are left out of the configuration
                var builder = OTConfiguration.OTConfigurationBuilder.newInstance()
                ResourcesCompat.getFont(activity, R.font.roboto_regular)?.let {
                    builder = builder.addOTTypeFace("roboto_regular", it)
                }
                ResourcesCompat.getFont(activity, R.font.roboto_bold)?.let {
                    builder = builder.addOTTypeFace("roboto_bold", it)
                }
                ResourcesCompat.getFont(activity, R.font.roboto_medium)?.let {
                    builder = builder.addOTTypeFace("roboto_medium", it)
                }

                // The preference center is shown only when build returns a configuration; a null
                // result skips the UI, but the navigation event below is still tracked.
                val configuration = builder.build()
                if (configuration != null) {
                    OTPublishersHeadlessSDK(activity).showPreferenceCenterUI(activity, configuration)
                }

                // The url field of this event carries the literal One Trust, not a link.
                MainActivityAnalyticsHelper.trackNavigation(
                    activity.getString(R.string.opt_out_of_ads),
                    "One Trust",
                    "main menu"
                )
            }
            else -> {
                // Unlike branches 1 to 3, this one records no analytics event.
                binding.drawerLayout.closeDrawers()

                activity.navController.navigate(
                    NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                        activity.remoteConfig.brandAccountDeleteUrl,
                        activity.getString(R.string.account_deletion)
                    )
                )
            }
        }
    }
}
