/*
 * Returns the ViewModelStore of the back stack entry, after resolving the Lazy and casting to
 * NavBackStackEntry.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphStore2(
    private val backStackEntry: Lazy<Any?>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (backStackEntry.value as NavBackStackEntry).viewModelStore
    }
}
