package com.welvozo.squishedpea.view

import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter

// On the time slot selector open over the nav host's screen (a sheet), presses the row that reads [time] and "Select time".
fun chooseTimeSlot(host: Fragment, time: String) {
    fun screen() = host.childFragmentManager.fragments.filterIsInstance<TimeSlotSelectorFragment>().lastOrNull()?.takeIf { it.view != null }
    fun slotRow() = screen()?.binding?.rvTimeSlotList?.let { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
        ?.filterIsInstance<TimeSlotSelectorItemAdapter.TimeSlotSelectorItemViewHolder>()?.firstOrNull { it.binding.txtSlotTime.text.toString() == time }
    idleUntil { slotRow() != null }
    tap(slotRow()!!.itemView)
    idleUntil { screen()!!.binding.btnSelectTimeSlot.isEnabled }
    tap(screen()!!.binding.btnSelectTimeSlot)
}
