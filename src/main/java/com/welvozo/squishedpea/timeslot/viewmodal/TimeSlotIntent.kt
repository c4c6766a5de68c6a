/*
 * Requests for the time-slot screen: fetch slots for a date string, reserve a slot, delete items
 * that conflict with slot restrictions, or initialize.
 */
package com.welvozo.squishedpea.timeslot.viewmodal

import com.welvozo.squishedpea.GetTimeSlotsQuery

sealed class TimeSlotIntent {

    data class FetchTimeSlot(val viewDate: String) : TimeSlotIntent()
    object ReserveTimeSlot : TimeSlotIntent()
    data class DeleteInvalidItems(val conflictingSlots: List<GetTimeSlotsQuery.SlotRestrictionInfo?>?) : TimeSlotIntent()

    object Initialize : TimeSlotIntent()
}
