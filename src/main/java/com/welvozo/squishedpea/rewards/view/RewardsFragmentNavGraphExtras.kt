/*
 * Supplies view model creation extras from the lazily resolved back stack entry. Since
 * extrasProducer is null, invoke falls back to the entry's defaultViewModelCreationExtras.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Lazily gets the creation extras for the current NavBackStackEntry.
 */
class RewardsFragmentNavGraphExtras(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
