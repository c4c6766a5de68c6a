/*
 * Returns the nav graph entry's ViewModelStore; the lazy entry resolves on first call.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphStoreProvider(private val navGraphLazy: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = navGraphLazy.value.viewModelStore
}
