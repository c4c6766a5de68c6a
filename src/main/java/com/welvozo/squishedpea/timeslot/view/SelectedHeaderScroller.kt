/*
 * Runs as a task that syncs the fragment with the day header marked selected. It scrolls the
 * header list to that header, stores its position and date on the fragment, and logs an ecommerce
 * event. It also shows or hides the unattended banner. It reads the adapter's current list, so it
 * finds nothing until a list has been submitted.
 */
package com.welvozo.squishedpea.timeslot.view

import android.view.View
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class SelectedHeaderScroller(val fragment: TimeSlotSelectorFragment) : Runnable {
    override fun run() {
        val items = fragment.timeSlotSelectorHeaderAdapter.currentList
        // Only the first header whose selected flag is true counts, and a null flag counts as
        // unselected. With no match, nothing on the fragment changes.
        val scrollToPosition = items.indexOfFirst {
            it.selected == true
        }
        if (scrollToPosition != -1) {
            fragment.binding.rvTimeSlotHeaderList.scrollToPosition(scrollToPosition)
            fragment.selectedPosition = scrollToPosition
            fragment.selectedDate = items[scrollToPosition].date.orEmpty()
            MainActivityAnalyticsHelper.trackEcommerce(
                EcommerceParam(
                    fragment.getString(R.string.order),
                    fragment.viewModel.userId.orEmpty(),
                    "",
                    fragment.getString(R.string.select_order_day_action),
                    "",
                    DateTimeFormatter.getDayOfWeek(fragment.selectedDate).orEmpty(),
                    items.size,
                    fragment.selectedPosition,
                    fragment.screenTitle,
                    fragment.typeLabel,
                    ""
                )
            )
            items[scrollToPosition].unattendedCount.let {
                // The banner is shown only for service type D with a positive count: a count of 3
                // shows it, while 0 or null hides it.
                fragment.binding.layoutSlotHeaderUnattended.visibility = if (it != null) {
                    if (fragment.viewModel.serviceType == ServiceType.D && it > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else
                    View.GONE
            }
        }
    }
}
