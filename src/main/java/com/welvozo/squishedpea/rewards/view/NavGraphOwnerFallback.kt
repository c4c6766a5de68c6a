package com.welvozo.squishedpea.rewards.view

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Stands in as a back stack entry producer where none exists, so invoking it always throws
 * NullPointerException.
 */
class NavGraphOwnerFallback : Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // No back stack entry is available here, so this always throws.
        return null!!

    }
}
