/*
 * Dagger module with no members, so it adds no bindings to the graph.
 */
package com.welvozo.squishedpea.timeslot.di

import dagger.Module

@Module
abstract class TimeSlotSelectorModule {

}
