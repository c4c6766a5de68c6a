/*
 * Filters the fragment's time slots again each time the unattended toggle changes, and hands the
 * result to the item adapter.
 */
package com.welvozo.squishedpea.timeslot.view

import android.widget.CompoundButton

class TimeSlotSelectorCheckedChangeListener(
    private val fragment: TimeSlotSelectorFragment
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The filter reads the toggle state from the binding and ignores the isChecked parameter; null
     * slots are dropped before the unattended comparison.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {

        // Show only the slots whose unattended flag matches the toggle
        fragment.itemAdapter
            .submitSlots(
                slots =
                    fragment.viewModel.timeSlots
                        .filterNotNull()
                        .filter { timeSlot ->
                            timeSlot.unattended == fragment.binding.unattendedToggle.isChecked
                        }
            )
    }

}
