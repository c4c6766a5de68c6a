/*
 * Passes each emitted leave-at-door boolean to the delivery instruction view, which sets its own
 * status from it.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

internal class LeaveAtDoorObserver(

    private val binding: FragmentCheckoutSummaryBinding
) : (Boolean) -> Unit {

    override fun invoke(
        isChecked: Boolean
    ) {
        binding.checkoutDeliveryInstruction.setLeaveOrderMyDoorStatus(isChecked)
    }
}
