/*
 * Shows the order cutoff time on the confirmation screen by formatting the cutoff string resource
 * with the pair's first and second values as its two arguments, in that order.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding
import com.welvozo.squishedpea.R

class CutoffTimeObserver(val fragment: CheckoutConfirmationFragment) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val result = it as Pair<*, *>
        val binding = fragment.binding as FragmentCheckoutConfirmationBinding
        binding.cutoffTimeText.text =
            fragment.getString(
                R.string.checkout_update_order_cutoff_time,
                result.first,
                result.second
            )
    }

}
