/*
 * Cannot be instantiated: a private constructor with an empty companion object.
 */
package com.welvozo.squishedpea.deli.timeslot.view

class DeliTimeSlotSelectorFragmentDirections private constructor() {
    companion object {

    }
}
