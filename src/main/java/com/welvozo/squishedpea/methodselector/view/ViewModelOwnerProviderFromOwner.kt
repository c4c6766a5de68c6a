/*
 * Returns the wrapped provider's fragment cast to ViewModelStoreOwner, which every androidx
 * Fragment implements.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProviderFromOwner(private val block: OwnerFragmentProvider) :
    () -> Any? {
    override fun invoke(): Any? {
        return block() as ViewModelStoreOwner
    }
}
