package com.welvozo.squishedpea.timeslot.data.model

import com.welvozo.squishedpea.GetTimeSlotsQuery

/**
 * This data class contains the available time slots to choose from.
 */
data class PrismTimeSlot(
    val headers: List<GetTimeSlotsQuery.Header?>,
    val slotItems: List<GetTimeSlotsQuery.Slot?>,
    val selectedSlot: GetTimeSlotsQuery.SelectedSlot?,
)
