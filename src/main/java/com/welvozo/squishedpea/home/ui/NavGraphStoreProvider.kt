package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Returns the ViewModelStore of the lazily resolved back stack entry, resolving it on the first
 * call.
 */
class NavGraphStoreProvider(val ownerLazy: Lazy<NavBackStackEntry>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
