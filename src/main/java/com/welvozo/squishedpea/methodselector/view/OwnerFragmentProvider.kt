/*
 * Returns the wrapped fragment unchanged, typed as Any?, on every invocation.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
