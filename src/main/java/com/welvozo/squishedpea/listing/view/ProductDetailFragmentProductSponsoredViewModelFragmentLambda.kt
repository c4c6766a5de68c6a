/*
 * Builds a producer that returns the receiving fragment on every call.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

fun Fragment.ProductDetailFragmentProductSponsoredViewModelFragmentLambda(): () -> Fragment = {
    this
}
