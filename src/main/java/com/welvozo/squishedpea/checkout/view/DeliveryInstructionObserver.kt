/*
 * Shows the saved delivery instruction on the confirmation screen by toggling its section and
 * writing the text into the instruction view.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding

class DeliveryInstructionObserver(val fragment: CheckoutConfirmationFragment) :
    (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val deliveryInstruction = it as String
        val binding = fragment.binding as FragmentCheckoutConfirmationBinding
        // Because of trim(), whitespace-only text counts as blank, so "  " gives GONE while "Gate
        // code 12" gives VISIBLE.
        binding.layoutDeliveryInstructions.visibility =
            // if [deliveryInstruction] is blank, hide the layout
            if (deliveryInstruction.trim().isNotEmpty()
            ) View.VISIBLE else View.GONE

        // Both views get the same text, and nothing is written if the nested view has no binding.
        binding.deliveryInstructionView.binding?.apply {
            etDeliveryInstruction.setText(deliveryInstruction)
            tvDeliveryInstruction.text = deliveryInstruction
        }
    }

}
