/*
 * Finds the checkout navigation graph's back stack entry through the fragment's NavController, so
 * state can be scoped to that graph.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

internal class NavGraphEntryProvider(private val fragment: Fragment) : Function0<NavBackStackEntry> {

    private val graphId = R.id.nav_graph_checkout

    /**
     * Throws if no NavController is found or the graph is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(graphId)
}
