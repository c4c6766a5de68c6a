package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

// Supplies the navigation graph's ViewModelStore for the graph-scoped ViewModel
class NavGraphViewModelStoreProvider(
        private val lazy: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the back stack entry on first use, so it must be called
        // after navigation is set up.
        return lazy.value.viewModelStore
    }
}
