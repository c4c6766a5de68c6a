/*
 * Supplies view-model creation extras from the nav graph's back stack entry; with no producer set,
 * the entry's default extras are used.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphExtrasProvider(private val navGraphLazy: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: navGraphLazy.value.defaultViewModelCreationExtras
    }
}
