/*
 * Calls the fragment supplier on each invocation and returns its result cast to
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider() as ViewModelStoreOwner
    }
}
