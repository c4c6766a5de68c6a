/*
 * Hands back the view-model store of a lazily resolved back stack entry, forcing the Lazy on first
 * invoke.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphViewModelStoreLambda(val lazy: Lazy<NavBackStackEntry>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
