/*
 * Dispatches main-menu clicks on MainActivity by the actionId fixed at construction. The actions
 * are drawer toggling, navigation to offers or the shop, back navigation, sign-in and sign-up, and
 * any other value logs out. Each branch reads the activity's navController or binding at click
 * time, and the binding!! calls throw if the binding is null.
 */
package com.welvozo.squishedpea.view

import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainMenuClickListener(
    private val activity: MainActivity,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Functional:
     *
     * Handles the main menu click selected by actionId.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                activity.toggleDrawer()
            }
            1 -> {
                // Navigates by deep link with the app scheme and ViewAllBonusOffersFragment as the
                // authority.
                activity.navController.navigate(Uri.Builder().scheme("app").authority("ViewAllBonusOffersFragment").build())
            }
            2 -> {
                activity.navController.navigate(DeeplinkConstant.getShopUri())
            }
            3 -> {
                // Dispatchers.Main dispatches the launch, so the back press runs on a later
                // main-thread turn instead of inside this click callback.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            4 -> {
                activity.binding!!.drawerLayout.closeDrawers()

                var id: Int? = null

                // id stays null when there is no back stack entry, which maps to an empty screen
                // name below.
                activity.navController.currentBackStackEntry?.destination?.id?.also { id = it }

                // Only the home and cart destinations get a name; for example, being on
                // cartFragment passes the cart_text string to the login action.
                val getScreenName: String = when (id) {
                    R.id.homeFragment -> activity.getString(R.string.home)
                    R.id.cartFragment -> activity.getString(R.string.cart_text)
                    else -> ""
                }

                activity.navController.navigate(
                    NavGraphDirections.actionToLogin(
                        false,
                        getScreenName
                    )
                )

                MainActivityAnalyticsHelper.trackClick(
                    activity.getString(R.string.sign_in),
                    activity.getString(R.string.sign_in),
                    activity.getString(R.string.main_menu)
                )
            }
            5 -> {
                activity.binding!!.drawerLayout.closeDrawers()

                activity.navController.navigate(NavGraphDirections.actionMainActivityToRegistrationGraph())

                MainActivityAnalyticsHelper.trackClick(
                    activity.getString(R.string.sign_up),
                    activity.getString(R.string.sign_up),
                    activity.getString(R.string.main_menu)
                )
            }
            else -> {
                // The progress bar is shown and the drawer disabled before logout starts; this
                // listener never hides or re-enables them.
                activity.binding!!.contentMain.layoutProgressBar.visibility = View.VISIBLE
                activity.setDrawerEnabledOnUi(false)

                activity.getMainActivityViewModel().logout()

                AnalyticsHelper.trackEvent(
                    mapOf(
                        "response" to "success",
                        "type" to "manual",
                        "site_location" to "main menu"
                    ), emptyList(), "logout"
                )

                activity.binding!!.drawerLayout.closeDrawers()
            }
        }
    }
}
