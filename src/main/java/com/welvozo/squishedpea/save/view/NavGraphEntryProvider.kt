/*
 * Looks up the back stack entry of the nav_graph destination through the fragment's NavController,
 * so callers can scope objects to that graph.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(private val fragment: Fragment) : () -> NavBackStackEntry {
    private val navGraphId = com.welvozo.squishedpea.R.id.nav_graph
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
