/*
 * Passes the emitted boolean to the order preview view, which shows or hides its full preview from
 * it.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding

/**
 * A observer to observe the [showFullPreview]
 */
class FullPreviewObserver(val fragment: CheckoutConfirmationFragment) :
    (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val showFullPreview = obj as Boolean
        val binding = fragment.binding as FragmentCheckoutConfirmationBinding
        binding.orderPreview.setFullPreviewVisible(showFullPreview)
    }

}
