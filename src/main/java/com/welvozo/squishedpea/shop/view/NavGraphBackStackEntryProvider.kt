/*
 * Fetches the nav_graph entry from the fragment's navigation back stack on each call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

/**
 * Resolved lazily once and shared by all instances.
 */
private val requestedNavGraphId : Int by lazy {
    R.id.nav_graph
}

/**
 * Returns the NavBackStackEntry of the nav_graph this fragment uses.
 */
class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
) : (() -> NavBackStackEntry) {
    override fun invoke(): NavBackStackEntry {
        // Throws if nav_graph is not on the back stack.
        return fragment.findNavController().getBackStackEntry(requestedNavGraphId)
    }
}
