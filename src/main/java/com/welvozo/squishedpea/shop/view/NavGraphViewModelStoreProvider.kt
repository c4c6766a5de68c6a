/*
 * Returns a back stack entry's view model store, resolving the lazy entry on the first call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class NavGraphViewModelStoreProvider(
    private val lazy: Lazy<NavBackStackEntry>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
