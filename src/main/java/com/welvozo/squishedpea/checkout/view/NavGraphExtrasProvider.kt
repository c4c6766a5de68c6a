/*
 * Supplies creation extras from the lazily found back stack entry, unless extrasProducer returns
 * non-null extras, which take precedence.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphExtrasProvider(private val lazy: kotlin.Lazy<NavBackStackEntry>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: lazy.value.defaultViewModelCreationExtras
}
