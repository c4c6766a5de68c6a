package com.welvozo.squishedpea.timeslot.viewmodal

sealed class TimeSlotIntent {

    /**
     * Requests slots for one date, passed as a string.
     */
    data class FetchTimeSlot(val viewDate: String) : TimeSlotIntent()
    object ReserveTimeSlot : TimeSlotIntent()

    object Initialize : TimeSlotIntent()
}
