package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.FragmentViewModelLazyKt

/**
 * Owner producer that never returns a value: invoke always ends by throwing.
 */
public class ProductResultsFragmentViewModelOwnerNull protected constructor() : () -> Any? {
    override fun invoke(): Nothing? {
        FragmentViewModelLazyKt.a(null)
        // Reached only if the preceding call returns normally, so no owner is ever produced.
        throw NullPointerException()
    }
}
