/*
 * Switches the main screen to the shop graph after hiding the native cart header and the back
 * button.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.navigation.NavOptions
import com.welvozo.squishedpea.R

internal fun MainActivity.navToShop() {
    val headerView = binding!!.contentMain.nativeHeaderCartRn.headerContainerRn
    headerView.setVisibility(View.GONE)
    setBackNavigationVisible(false)

    val navController = navController
    // Pops back to homeFragment without removing it, so the shop sits directly above home instead
    // of stacking on earlier screens.
    val navOptions = NavOptions.Builder()
        .setPopUpTo(
            R.id.homeFragment,
            false,
            false
        )
        .build()
    navController.navigate(
        R.id.nav_graph_shop,
        null,
        navOptions,
        null
    )
}
