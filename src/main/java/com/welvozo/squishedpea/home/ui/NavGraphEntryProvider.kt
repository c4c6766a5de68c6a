/*
 * Finds the nav_graph back stack entry through the fragment's NavController on each call;
 * getBackStackEntry throws if no such entry is on the back stack.
 */
package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

class NavGraphEntryProvider(val fragment: Fragment) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    val navGraphId: Int = R.id.nav_graph

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
