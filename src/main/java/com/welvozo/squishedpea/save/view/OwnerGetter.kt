/*
 * Returns the fragment from its FragmentGetter as the view model store owner, each time it is
 * called.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerGetter(private val fragmentGetter: FragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentGetter.invoke()
}
