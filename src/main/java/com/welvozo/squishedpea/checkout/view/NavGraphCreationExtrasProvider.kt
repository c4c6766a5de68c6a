package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Supplies the navigation graph's default CreationExtras for the graph-scoped ViewModel
class NavGraphCreationExtrasProvider(
    private val lazy: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer is always null, so this always returns the entry's default extras.
        val extrasProducer: (() -> CreationExtras)? = null
        return extrasProducer?.invoke()
            ?: lazy.value.defaultViewModelCreationExtras
    }
}
