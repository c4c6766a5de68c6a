/*
 * A suspend action that hides back navigation and the cart header, then navigates to Home.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.navigation.NavOptions
import com.welvozo.squishedpea.R

/**
 * Resets navigation to Home and hides the cart header.
 */
class PopBackStackAction(
    private val activity: MainActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.setBackNavigationVisible(false)
        val cartHeader = activity.binding?.contentMain?.nativeHeaderCartRn?.headerContainerRn
        cartHeader?.visibility = View.GONE
        // Popping up to Home inclusive removes the old Home entry and everything above it without
        // saving their state, leaving a new Home entry in their place.
        activity.navController.navigate(
            R.id.homeFragment, null, NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment, true, false)
                .build()
        )
    }
}
