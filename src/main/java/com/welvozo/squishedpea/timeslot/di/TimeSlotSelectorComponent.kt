/*
 * Dagger subcomponent that injects dependencies into the delivery address confirmation and time
 * slot selector fragments; callers obtain it from its no-argument factory, then call the inject
 * overload for their fragment type.
 */
package com.welvozo.squishedpea.timeslot.di

import com.welvozo.squishedpea.timeslot.view.DeliveryAddressConfirmationFragment
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment
import dagger.Subcomponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Subcomponent
interface TimeSlotSelectorComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): TimeSlotSelectorComponent
    }

    fun inject(fragment: DeliveryAddressConfirmationFragment)
    fun inject(fragment: TimeSlotSelectorFragment)
}
