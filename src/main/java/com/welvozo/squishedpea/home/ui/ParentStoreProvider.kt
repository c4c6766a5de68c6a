/*
 * Exposes a ParentFragmentProvider as a ViewModelStoreOwner producer, delegating each call, so the
 * owner is that provider's fragment.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ParentStoreProvider(ownerProvider: ParentFragmentProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    val ownerProvider: Function0<ViewModelStoreOwner> = ownerProvider

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
