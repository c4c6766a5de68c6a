package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.FragmentViewModelLazyKt

/**
 * The Any? return type is nominal, because invoking this producer never yields a value.
 */
fun ProductDetailFragmentNoOwnerLambda15(): () -> Any? = {
    // no owner lazy is available here, so this always fails
    FragmentViewModelLazyKt.a(null)
    throw NullPointerException()
}
