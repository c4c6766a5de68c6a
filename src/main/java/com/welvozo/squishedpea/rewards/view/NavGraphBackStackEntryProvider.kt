package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

/**
 * Lazily gets the [NavBackStackEntry] for the given navigation graph [navGraphId].
 */
@MainThread
fun Fragment.navGraphViewModels(navGraphId: Int = R.id.nav_graph_rewards) = {
    findNavController().getBackStackEntry(navGraphId)
}
