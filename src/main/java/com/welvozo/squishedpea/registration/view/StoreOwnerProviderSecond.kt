/*
 * Each call casts what the wrapped producer returns to ViewModelStoreOwner, and the cast throws
 * for a null or non-owner result.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.ViewModelStoreOwner

// Store owner provider

class StoreOwnerProviderSecond(private val ownerProvider: () -> Any?) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
