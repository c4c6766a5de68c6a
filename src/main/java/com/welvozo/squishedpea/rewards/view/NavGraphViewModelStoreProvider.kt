/*
 * Defers resolving the lazy back stack entry until the returned lambda reads its store.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.navigation.NavBackStackEntry

@MainThread
fun Lazy<NavBackStackEntry>.navGraphViewModelStore() = {
    this.value.viewModelStore
}
