/*
 * Observer for WebUserState. While loading, it disables the drawer and shows the progress bar.
 * Loaded posts a MainActivityRunnable with code 0 to the UI thread, and every other state posts
 * one with code 1.
 */
package com.welvozo.squishedpea.view

import android.view.View
import com.welvozo.squishedpea.returninguser.model.WebUserState

internal class ObserveLoadingStateHandler(
    private val activity: MainActivity
) : Function1<WebUserState, Unit> {

    override fun invoke(webUserState: WebUserState) {
        when (webUserState) {
            is WebUserState.Loading -> {
                // When navigation is pending, the drawer and spinner are left as they are.
                if (!activity.hasPendingNavigation) {
                    activity.setDrawerEnabledOnUi(false)
                    activity.binding?.contentMain?.layoutProgressBar?.setVisibility(View.VISIBLE)
                }
            }
            is WebUserState.Loaded -> {
                activity.runOnUiThread(MainActivityRunnable(0, activity))
            }
            else -> {
                activity.runOnUiThread(MainActivityRunnable(1, activity))
            }
        }
    }
}
