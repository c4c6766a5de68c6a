/*
 * Returns the fragment from the wrapped FragmentOwnerProvider, typed as a ViewModelStoreOwner, on
 * every call.
 */
package com.welvozo.squishedpea.payment.view

import androidx.lifecycle.ViewModelStoreOwner

// inlined from viewModels
internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: FragmentOwnerProvider
) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
