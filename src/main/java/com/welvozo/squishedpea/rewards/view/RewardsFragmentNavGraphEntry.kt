/*
 * Returns the back stack entry for the rewards nav graph from the fragment's NavController, and
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

/**
 * Gets the back stack entry of the rewards nav graph.
 */
class RewardsFragmentNavGraphEntry(private val fragment: Fragment) : () -> NavBackStackEntry {
    private val navGraphId: Int = R.id.nav_graph_rewards

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
