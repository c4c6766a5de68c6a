package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductResultsFragmentProductResultsViewModelActivityCreationExtrasGetter(private val fragment: Fragment) : () -> CreationExtras {
    // No extras producer is given, so the activity's defaults are used
    private val extrasGetter: (() -> CreationExtras?)? = null

    /**
     * With no producer set this always returns the activity's default creation extras, and throws
     * if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasGetter?.invoke().takeIf { it != null } ?: fragment.requireActivity().defaultViewModelCreationExtras
}
