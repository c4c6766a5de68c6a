/*
 * When the token update reports true, hides the progress bar and refreshes data; false does
 * nothing.
 */
package com.welvozo.squishedpea.view

import android.view.View

internal class ObserveTokenUpdatedHandler(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isTokenUpdated: Boolean) {
        if (isTokenUpdated) {
            activity.binding!!.contentMain.layoutProgressBar.setVisibility(View.GONE)
            activity.refreshData()
        }
    }
}
