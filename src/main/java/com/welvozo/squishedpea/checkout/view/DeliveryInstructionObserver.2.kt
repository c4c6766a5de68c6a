/*
 * Copies each emitted delivery instruction string into both the primary and the secondary text of
 * the delivery instruction view.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

internal class DeliveryInstructionObserver(

    private val binding: FragmentCheckoutSummaryBinding
) : (String) -> Unit {

    override fun invoke(
        deliveryInstruction: String
    ) {
        // Nothing is updated when the inner binding of the view is null.
        binding.deliveryInstructionView.binding?.run {

            primaryText.text = deliveryInstruction

            secondaryText.text = deliveryInstruction
        }
    }
}
