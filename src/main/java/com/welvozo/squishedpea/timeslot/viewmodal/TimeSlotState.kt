package com.welvozo.squishedpea.timeslot.viewmodal

import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.timeslot.data.model.PrismTimeSlot

/**
 * States the time-slot screen can be in: fetched slots, the selected slot (which may be null),
 * reservation done or delayed, loading, initial and error. Only the first two carry data.
 */
sealed class TimeSlotState {

    data class SlotResult(val result: PrismTimeSlot) : TimeSlotState()
    data class SelectedSlot(
        val slot: GetTimeSlotsQuery.SelectedSlot?,
    ) : TimeSlotState()

    object ReserveResult : TimeSlotState()
    object ReserveDelayed : TimeSlotState()
    object Loading : TimeSlotState()
    object Initialize : TimeSlotState()
    object Error : TimeSlotState()
}
