package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

// Supplies the back stack entry of the checkout navigation graph for the graph-scoped ViewModel
class NavGraphFragmentEntryProvider(
        private val fragment: Fragment
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws IllegalArgumentException from the navigation library when the checkout graph is
        // not on the back stack.
        return fragment.findNavController().getBackStackEntry(R.id.nav_graph_checkout)
    }
}
