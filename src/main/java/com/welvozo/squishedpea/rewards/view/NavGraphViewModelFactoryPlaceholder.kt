/*
 * Returns a lambda that throws NullPointerException when invoked; the lazy entry is never read.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.navigation.NavBackStackEntry

@MainThread
inline fun Lazy<NavBackStackEntry>.navGraphViewModelFactory() = {
    throw NullPointerException()
}
