package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @return The extras used to create the delegated `ViewModel`.
 */
class ActivityViewModelCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Stays null, so the activity's default extras are always used.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * The activity's extras pair with the activity's store.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
