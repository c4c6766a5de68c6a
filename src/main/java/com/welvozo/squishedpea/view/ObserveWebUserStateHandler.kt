/*
 * Observer for WebUserState that decides whether the progress bar shows and, once loaded, routes
 * the user. Only Loading shows the spinner, and every other state hides it. On Loaded it records
 * the user agent, marks React Native as loaded and resets the back and cart-header UI. If a token
 * is present, it stores it as the web cookie and branches on MainApplication.nativeEventEndpoint
 * to pick a React module, toolbar title and destination.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.returninguser.model.WebUserState
import com.welvozo.squishedpea.R
import timber.log.Timber

internal class ObserveWebUserStateHandler(
    private val activity: MainActivity
) : Function1<WebUserState, Unit> {
    override fun invoke(webUserState: WebUserState) {
        val contentMainBinding = activity.binding!!.contentMain

        // Because this when is an expression with no else branch, it must cover every WebUserState
        // subtype, so a new subtype needs a branch here.
        val shouldShowProgressBar = when (webUserState) {
            is WebUserState.Loaded -> {
                MainApplication.userAgent = activity.remoteConfig.userAgent
                MainApplication._reactNativeLoaded.value = true
                // Back navigation and the cart header are reset first; the endpoint branches below
                // turn them back on as needed.
                activity.setBackNavigationVisible(false)
                activity.setCartHeaderVisibility(false)
                Timber.d("Web user state loaded, token present: %s", webUserState.token != null)
                // Without a token, no cookie is stored and no navigation happens, though the
                // spinner is still hidden.
                webUserState.token?.let {
                    MainApplication.userWebCookie = it
                    // CART selects the cart tab, shows the cart header and navigates to the React
                    // graph, popping back to homeFragment without removing it so the cart sits
                    // directly above home.
                    if (MainApplication.nativeEventEndpoint == "CART") {
                        activity.bottomNavigation.selectedItemId = R.id.cartFragment
                        MainApplication.reactModule = "cart"
                        activity.setCartHeaderVisibility(true)
                        val navController = activity.navController
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(
                                R.id.homeFragment, false, false
                            )
                            .build()
                        navController.navigate(
                            R.id.nav_graph_react,
                            null,
                            navOptions,
                            null
                        )
                    } else if (MainApplication.nativeEventEndpoint == "DOA") {
                        // DOA and SCANIT each load their own module and hide the bottom
                        // navigation.
                        MainApplication.reactModule = "doa"
                        activity.navigateToReactNative()
                        activity.bottomNavigation.visibility = View.GONE
                    } else if (MainApplication.nativeEventEndpoint == "SCANIT") {
                        MainApplication.reactModule = "scanit"
                        activity.navigateToReactNative()
                        activity.bottomNavigation.visibility = View.GONE
                    } else if (MainApplication.nativeEventEndpoint == "REWARDS") {
                        // REWARDS, SHOP, ORDER_STATUS, CMS_CONTENT and SAVING_HISTORY all use the
                        // cart module with back navigation shown. They differ only in toolbar
                        // title, and CMS_CONTENT uses an empty one.
                        MainApplication.reactModule = "cart"
                        activity.setBackNavigationVisible(true)
                        activity.setToolbarTitle(activity.getResources().getString(R.string.rewards))
                        activity.navigateToReactNative()
                    } else if (MainApplication.nativeEventEndpoint == "SHOP") {
                        MainApplication.reactModule = "cart"
                        activity.setBackNavigationVisible(true)
                        activity.setToolbarTitle(activity.getResources().getString(R.string.shop))
                        activity.navigateToReactNative()
                    } else if (MainApplication.nativeEventEndpoint == "ORDER_STATUS") {
                        MainApplication.reactModule = "cart"
                        activity.setCartHeaderVisibility(false)
                        activity.setBackNavigationVisible(true)
                        activity.setToolbarTitle(activity.getResources().getString(R.string.order_status))
                        activity.navigateToReactNative()
                    } else if (MainApplication.nativeEventEndpoint == "CMS_CONTENT") {
                        MainApplication.reactModule = "cart"
                        activity.setBackNavigationVisible(true)
                        activity.setToolbarTitle("")
                        activity.navigateToReactNative()
                    } else if (MainApplication.nativeEventEndpoint == "SAVING_HISTORY") {
                        MainApplication.reactModule = "cart"
                        activity.setBackNavigationVisible(true)
                        // This title comes from remote config rather than from resources.
                        activity.setToolbarTitle(activity.remoteConfig.brandCardName)
                        activity.navigateToReactNative()
                    }
                }
                // Loaded hides the spinner whichever branch ran, and an endpoint that matches no
                // branch leaves the screen unchanged.
                false
            }
            is WebUserState.Loading -> true
            is WebUserState.Failed -> false
            is WebUserState.Retry -> false
            is WebUserState.FailedWithMsg -> false
        }

        contentMainBinding.layoutProgressBar.setVisibility(
            if (shouldShowProgressBar)
                View.VISIBLE
            else
                View.GONE
        )
    }
}
