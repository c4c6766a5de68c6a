/*
 * Removes a wrapped observer from a navigation back stack entry's lifecycle once the lifecycle
 * this observer is added to reports ON_DESTROY. Every value of kind, including unknown ones, runs
 * the same check, so kind does not change the result. Only the wrapped observer is removed, and
 * this observer itself stays registered wherever it was added.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavEntryObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val observer: LifecycleEventObserver,
    private val kind: Int
) : LifecycleEventObserver {
    /**
     * Events other than ON_DESTROY are ignored, and source plays no part in choosing what to
     * remove.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                with(this) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            }
            1 -> {
                with(this) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            }
            2 -> {
                with(this) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            }
            else -> {
                with(this) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

    }
}
