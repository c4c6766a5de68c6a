/*
 * Invoking it always throws NullPointerException, so it never returns a value.
 */
package com.welvozo.squishedpea.listing.view

class ProductResultsFragmentProductSponsoredViewModelThrowingGetter : () -> Nothing {
    override fun invoke(): Nothing =
        throw NullPointerException()
}
