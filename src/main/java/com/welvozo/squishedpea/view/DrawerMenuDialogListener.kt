/*
 * Handles taps on drawer-menu dialog items, choosing one of four actions by the actionType given
 * at construction. Values 1 to 3 open a remote-config URL in the browser, and 4 tries to launch
 * another installed app, falling back to its store listing. Each of these records a navigation
 * event with the main menu as site location, then closes the drawer. Any other actionType does
 * nothing.
 */
package com.welvozo.squishedpea.view

import android.content.DialogInterface
import androidx.drawerlayout.widget.DrawerLayout
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.R

class DrawerMenuDialogListener(
    private val actionType: Int,
    private val activity: MainActivity,
    private val drawerLayout: DrawerLayout
) : DialogInterface.OnClickListener {
    /**
     * Functional:
     *
     * Open the selected menu link and close the drawer.
     */
    override fun onClick(di: DialogInterface?, which: Int) {
        // The dialog's which argument is ignored; only actionType picks the branch.
        when (actionType) {
            1 -> {
                Utility.openInBrowser(activity, activity.remoteConfig.brandChatUrl)

                val title = activity.getString(R.string.title_chat_with_us)
                val url = activity.remoteConfig.brandChatUrl
                val siteLocation = activity.getString(R.string.main_menu)

                MainActivityAnalyticsHelper.trackNavigation(title, url, siteLocation)

                drawerLayout.closeDrawers()
            }
            2 -> {
                Utility.openInBrowser(activity, activity.remoteConfig.brandHelpUrl)

                val title = activity.getString(R.string.title_help)
                val url = activity.remoteConfig.brandHelpUrl
                val siteLocation = activity.getString(R.string.main_menu)

                MainActivityAnalyticsHelper.trackNavigation(title, url, siteLocation)

                drawerLayout.closeDrawers()
            }
            3 -> {
                Utility.openInBrowser(activity, activity.remoteConfig.brandRecipesUrl)

                val title = activity.getString(R.string.title_recipes)
                val url = activity.remoteConfig.brandRecipesUrl
                val siteLocation = activity.getString(R.string.main_menu)

                MainActivityAnalyticsHelper.trackNavigation(title, url, siteLocation)

                drawerLayout.closeDrawers()
            }
            4 -> {
                try {
                    // Looks up the launch intent by treating brandPharmacyAppLink as a package
                    // name; if that lookup or the start throws, the catch branch takes over.
                    val intent =
                        activity.packageManager.getLaunchIntentForPackage(activity.remoteConfig.brandPharmacyAppLink)

                    activity.startActivity(intent)

                    // Tracking runs only after startActivity returns, so a throwing start is
                    // logged once, from the catch branch.
                    val title = activity.getString(R.string.title_pharmacy)
                    val url = activity.remoteConfig.brandPharmacyFallbackLink
                    val siteLocation = activity.getString(R.string.main_menu)

                    MainActivityAnalyticsHelper.trackNavigation(title, url, siteLocation)
                } catch (e: Exception) {
                    // Both branches report brandPharmacyFallbackLink as the URL, whichever one
                    // ran.
                    Utility.openPlayStore(activity, activity.remoteConfig.brandPharmacyFallbackLink)

                    val title = activity.getString(R.string.title_pharmacy)
                    val url = activity.remoteConfig.brandPharmacyFallbackLink
                    val siteLocation = activity.getString(R.string.main_menu)

                    MainActivityAnalyticsHelper.trackNavigation(title, url, siteLocation)
                }

                // Closing happens after either branch, so the drawer shuts whether the app or the
                // store opened.
                drawerLayout.closeDrawers()
            }
        }
    }
}
