package com.welvozo.squishedpea.view

import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.R

// The FLYBUY and MY_ACCOUNT routes of ObserveWebUserStateHandler, moved here unchanged: nothing in this version sets
// those endpoints, and they call a flyBuy view (by a shortened member) that this version's activity_main does not have.
internal class OtherVersionWebUserStateHandler(
    private val activity: MainActivity
) {
    fun route() {
                    if (MainApplication.nativeEventEndpoint == "FLYBUY") {
                        MainApplication.reactModule = "flybuy"
                        activity.binding!!.flyBuy.e(false)
                        // FLYBUY navigates with no NavOptions, so the back stack is not popped,
                        // unlike CART.
                        activity.navController.navigate(
                            R.id.nav_graph_react,
                            null,
                            null,
                            null
                        )
                    } else if (MainApplication.nativeEventEndpoint == "MY_ACCOUNT") {
                        activity.setToolbarTitle(activity.getString(R.string.my_account))
                        activity.setBackNavigationVisible(true)
                        // MY_ACCOUNT is the only branch that sets urlEndPoint, pointing the cart
                        // module at the account path.
                        MainApplication.urlEndPoint = "/account"
                        MainApplication.reactModule = "cart"
                        activity.binding!!.flyBuy.e(false)
                        activity.navController.navigate(
                            ActionOnlyNavDirections(R.id.action_to_reactNativeFragment)
                        )
                    }
    }
}
