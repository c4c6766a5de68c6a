/*
 * Hides the back button and cart header, then reloads data aimed at the cart if navigation is
 * pending, or else navigates up.
 */
package com.welvozo.squishedpea.view

import com.welvozo.squishedpea.application.MainApplication

internal fun MainActivity.enableNativeBackNavigation() {
    setBackNavigationVisible(false)
    setCartHeaderVisibility(false)
    if (hasPendingNavigation) {
        MainApplication.nativeEventEndpoint = "CART"
        refreshData()
    } else {
        navController.navigateUp()
    }
}
