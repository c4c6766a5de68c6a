/*
 * Shows the order total and the payment method on the confirmation screen, and a null total leaves
 * both views untouched.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding
import com.welvozo.squishedpea.R

class OrderTotalObserver(val fragment: CheckoutConfirmationFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        (it as Double?)?.let { orderTotal ->
            val binding = fragment.binding as FragmentCheckoutConfirmationBinding

            binding.includePaymentMethod.orderTotal.text =
                fragment.getString(R.string.checkout_order_total_star, orderTotal)


            // The payment method comes from the navigation arguments, not from the emitted value,
            // and is set only when a total arrives.
            binding.includePaymentMethod.paymentMethodText.text =
                fragment.navArgs.paymentMethod
        }
    }

}
