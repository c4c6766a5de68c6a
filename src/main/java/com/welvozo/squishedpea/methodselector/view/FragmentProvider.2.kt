/*
 * Returns the wrapped fragment itself on every invocation.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return this.fragment
    }
}
