/*
 * On each call, finds the fragment's NavController and returns its back stack entry for
 * R.id.nav_graph, typed as Any.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.R

internal class NavGraphEntry1(
    private val fragment: Fragment
) : () -> Any? {

    private val navGraphId = R.id.nav_graph

    override fun invoke(): Any? {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
