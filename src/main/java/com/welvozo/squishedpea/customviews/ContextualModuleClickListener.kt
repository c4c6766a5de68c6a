/*
 * Handles the call-to-action buttons of ContextualModuleWidget, with action choosing the button: 0
 * opens the cart, 1 the current orders, 2 account creation, 3 login and any other value the last
 * order. All navigation goes through the widget's navController. Every button except 1 then
 * reports a click to MainActivityAnalyticsHelper, using labels resolved with customString against
 * the widget.
 */
package com.welvozo.squishedpea.customviews

import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.customString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

// action picks which call-to-action of the widget was clicked
class ContextualModuleClickListener(val owner: ContextualModuleWidget, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (owner.remoteConfig.showNativeCart) {
                    val uri = Uri.Builder()
                        .scheme("app")
                        .authority("CartFragment")
                        .build()
                    owner.navController.navigate(uri)
                } else {
                    owner.openCart()
                }
                // Every analytics call here passes home_tab as the third argument and an empty
                // string as the fourth; only the first, second, fifth and sixth values differ
                // between buttons.
                MainActivityAnalyticsHelper.trackClick(
                    customString(R.string.checkout, owner),
                    customString(R.string.analytics_grocery_waiting, owner),
                    customString(R.string.home_tab, owner),
                    "",
                    customString(R.string.cart_text, owner),
                    customString(R.string.order, owner)
                )
                return
            }
            1 -> {
                if (owner.remoteConfig.showNativeCart) {

                    val uri = Uri.Builder()
                        .scheme("app")
                        .authority("CurrentOrdersFragment")
                        .build()
                    owner.navController.navigate(uri)
                } else {
                    owner.openOrderStatus()
                }
                return
            }
            2 -> {
                // A generated nav-graph direction is used with no native-cart check, so this path
                // is the same under every remote-config setting.
                val direction = NavGraphDirections.actionToCreateAccount()
                owner.navController.navigate(direction)
                MainActivityAnalyticsHelper.trackClick(
                    customString(R.string.register, owner),
                    customString(R.string.create_account_intent, owner),
                    customString(R.string.home_tab, owner),
                    "",
                    customString(R.string.create_account, owner),
                    customString(R.string.analytics_account, owner)
                )
                return
            }
            3 -> {
                // The login direction is built with the arguments false and "none", and sign_in is
                // reported as both the action and the label.
                val direction =
                    NavGraphDirections.actionToLogin(false, "none")
                owner.navController.navigate(direction)
                MainActivityAnalyticsHelper.trackClick(
                    customString(R.string.sign_in, owner),
                    customString(R.string.sign_in_intent_action, owner),
                    customString(R.string.home_tab, owner),
                    "",
                    customString(R.string.sign_in, owner),
                    customString(R.string.analytics_account, owner)
                )
                return
            }
            else -> {
                // Any action outside 0 to 3 lands here and navigates to the deep link returned by
                // lastOrderDeeplink(true) before tracking.
                val deeplink = DeeplinkConstant.lastOrderDeeplink(true)
                owner.navController.navigate(deeplink)
                MainActivityAnalyticsHelper.trackClick(
                    customString(R.string.view_last_order, owner),
                    customString(R.string.analytics_view_last_order, owner),
                    customString(R.string.home_tab, owner),
                    "",
                    customString(R.string.past_purchases_label, owner),
                    customString(R.string.order, owner)
                )
                return
            }
        }
    }
}
