/*
 * Abstract Dagger module for deli time slots, with no bindings declared.
 */
package com.welvozo.squishedpea.deli.timeslot.di

import dagger.Module

@Module
internal abstract class DeliTimeSlotModule {
}
