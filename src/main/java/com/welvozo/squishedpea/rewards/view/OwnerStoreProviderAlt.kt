/*
 * Delegates to FragmentOwnerProviderAlt, so each call yields the fragment it was built with, typed
 * as a ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProviderAlt(private val ownerProvider: FragmentOwnerProviderAlt) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
