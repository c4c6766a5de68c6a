/*
 * Returns the default view-model creation extras of the back stack entry, resolving the Lazy on
 * call and casting its value to NavBackStackEntry.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphExtras11(
    private val backStackEntry: Lazy<Any?>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (backStackEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
    }
}
