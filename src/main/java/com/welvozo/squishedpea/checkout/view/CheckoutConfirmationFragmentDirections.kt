/*
 * Declares a class whose only member is an empty companion object.
 */
package com.welvozo.squishedpea.checkout.view

class CheckoutConfirmationFragmentDirections {
    public companion object
}
