package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Uses extrasProducer's result if it is non-null, else the default creation extras of the lazily
 * resolved back stack entry.
 */
class NavGraphExtrasProvider(val ownerLazy: Lazy<NavBackStackEntry>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerLazy.value.defaultViewModelCreationExtras
    }
}
