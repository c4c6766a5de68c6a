/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when the fragment has
 * none, so callers never get null.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        val fragmentArguments = fragment.arguments
        if (fragmentArguments != null) return fragmentArguments else
            throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
