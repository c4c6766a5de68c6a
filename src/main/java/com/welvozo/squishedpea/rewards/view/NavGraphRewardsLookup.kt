/*
 * Resolves the rewards navigation graph's back stack entry through the fragment's NavController on
 * each invoke; getBackStackEntry throws if that graph is not on the back stack.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

class NavGraphRewardsLookup(val fragment: Fragment) : Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        val navGraphId = R.id.nav_graph_rewards
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
