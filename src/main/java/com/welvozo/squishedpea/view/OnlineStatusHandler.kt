/*
 * Reacts to connectivity changes by toggling the no-internet banner in the main content and
 * showing an alert for each offline value.
 */
package com.welvozo.squishedpea.view

import android.view.View
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.R

class OnlineStatusHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isOnline: Boolean) {
        // With no binding or content view, nothing happens, not even the alert.
        activity.binding?.contentMain?.also { binding ->
            if (isOnline) {
                binding.txtNoInternet.visibility = View.GONE
            } else {
                // A new AlertServices is created for each offline update, so every offline value
                // shows the message again.
                val alertService = AlertServices(activity)
                alertService.showMessage(
                    activity.resources.getString(R.string.alert_service_network_failure_title),
                    activity.resources.getString(R.string.alert_service_network_failure_message)
                )
                binding.txtNoInternet.setText(R.string.could_not_connect_to_the_network_text)
                binding.txtNoInternet.visibility = View.VISIBLE
            }
        }
    }
}
