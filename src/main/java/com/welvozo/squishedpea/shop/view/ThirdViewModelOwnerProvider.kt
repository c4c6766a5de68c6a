/*
 * Resolves its owner by calling ThirdViewModelFragmentProvider. This works because a Fragment is
 * itself a ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment as the ViewModelStoreOwner.
 */
class ThirdViewModelOwnerProvider(private val provider: ThirdViewModelFragmentProvider) : Lambda<ViewModelStoreOwner>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    /**
     * Each call asks the provider again rather than keeping the owner.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return provider.invoke()
    }
}
