/*
 * Returns a lambda giving the producer's extras if one is supplied, or else the back stack entry's
 * defaults; the lazy entry is resolved only when there is no producer.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

@MainThread
inline fun Lazy<NavBackStackEntry>.navGraphCreationExtras(
    noinline factoryProducer: (() -> CreationExtras)? = null
) = {
    factoryProducer?.invoke() ?: this.value.defaultViewModelCreationExtras
}
