/*
 * Maps a service error reported to the save screen to a response chosen by its message text. A
 * server-down error navigates to the global error screen, and two failure messages each show an
 * alert with the same title but a different body.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R

/**
 * Top-level class to handle service errors reported to SaveFragment.
 */
class SaveFragmentErrorHandler(private val fragment: SaveFragment) : (MyException?) -> Unit {

    override fun invoke(error: MyException?) {
        // A null error produces no response.
        error?.let {
            // Messages are matched exactly, and any other text falls through with no response.
            when (it.messages) {
                "Server Down" -> fragment.navigateSafely(R.id.globalErrorFragment, null)
                "API failure" -> AlertServices(fragment.requireActivity()).showMessage(
                    fragment.resources.getString(R.string.alert_service_create_card_title),
                    fragment.resources.getString(R.string.alert_service_create_card_message)
                )
                "Something went wrong" -> AlertServices(fragment.requireActivity()).showMessage(
                    fragment.resources.getString(R.string.alert_service_create_card_title),
                    fragment.resources.getString(R.string.wait_few_minutes_or_try_again)
                )
            }
        }
    }
}
