/*
 * Navigation directions out of the savings dialog, offering one action to the time slot selector
 * that carries five string arguments. The outer class cannot be instantiated; callers use the
 * companion factory, which returns the action typed as NavDirections.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class SavingsDialogFragmentDirections private constructor() {
    data class ActionSavingsDialogFragmentToTimeSlotSelector(
        val destination: String,
        val previous: String,
        val origin: String,
        val zip: String,
        val pickupLocationId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_savingsDialogFragment_to_time_slot_selector

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("destination", this@ActionSavingsDialogFragmentToTimeSlotSelector.destination)
                putString("previous", this@ActionSavingsDialogFragmentToTimeSlotSelector.previous)
                putString("origin", this@ActionSavingsDialogFragmentToTimeSlotSelector.origin)
                putString("zip", this@ActionSavingsDialogFragmentToTimeSlotSelector.zip)
                putString("pickupLocationId", this@ActionSavingsDialogFragmentToTimeSlotSelector.pickupLocationId)
            }
    }
    companion object {
        fun actionSavingsDialogFragmentToTimeSlotSelector(
            destination: String,
            previous: String,
            origin: String,
            zip: String,
            pickupLocationId: String
        ): NavDirections = ActionSavingsDialogFragmentToTimeSlotSelector(destination, previous, origin, zip, pickupLocationId)
    }
}
