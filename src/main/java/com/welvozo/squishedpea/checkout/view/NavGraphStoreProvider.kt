/*
 * Returns the lazily resolved back stack entry's ViewModelStore, so ViewModels kept there live as
 * long as that entry.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphStoreProvider(private val lazy: kotlin.Lazy<NavBackStackEntry>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
