/*
 * Yields CreationExtras from an optional producer, or else from the default extras of a lazily
 * resolved back stack entry.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class NavGraphCreationExtrasProvider(
    private val lazy: Lazy<NavBackStackEntry>,
    private val producer: (() -> CreationExtras)? = null
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The entry is resolved only when producer is null.
        return producer?.invoke() ?: lazy.value.defaultViewModelCreationExtras
    }
}
