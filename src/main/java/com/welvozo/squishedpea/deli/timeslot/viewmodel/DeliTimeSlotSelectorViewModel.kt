/*
 * Holds the state of a time-slot screen for observers, as a LiveData of TimeSlotStatus values. It
 * also returns the selected slot text, and getTimeSlots starts coroutines on the injected
 * dispatcher inside viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.welvozo.squishedpea.deli.timeslot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeliTimeSlotSelectorViewModel @Inject constructor(
    repo: DeliTimeSlotSelectorRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The LiveData is public and mutable, so any holder of the ViewModel can set a status, and an
     * observer that attaches later receives the most recent value.
     */
    val timeSlotStatus = MutableLiveData<TimeSlotStatus>()
    private val selectedTimeSlot: String = ""

    fun getTimeSlots() {
        viewModelScope.launch(dispatcher) {
            //TODO: To be implemented.
        }
    }

    /**
     * The date of the chosen slot, shown in the screen's header.
     */
    fun getDateFromTimeInfoModel(): String = selectedTimeSlot

    /**
     * Each status holds one Boolean that defaults to false, and because these are data classes,
     * two statuses of the same type with the same flag compare equal.
     */
    sealed class TimeSlotStatus {
        data class InProgress(private val active: Boolean = false) : TimeSlotStatus()
        data class IsToday(val isToday: Boolean = false) : TimeSlotStatus()
        data class DataChanged(val hasChanged: Boolean = false) : TimeSlotStatus()
        data class TimeSlotUpdated(val successful: Boolean = false) : TimeSlotStatus()
    }
}
