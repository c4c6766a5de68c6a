package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Gets the ViewModelStore for the current NavBackStackEntry's NavGraph.
 */
class RewardsFragmentNavGraphStore(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    /**
     * ViewModels stored here live as long as the graph's back stack entry, shared by its
     * destinations.
     */
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
