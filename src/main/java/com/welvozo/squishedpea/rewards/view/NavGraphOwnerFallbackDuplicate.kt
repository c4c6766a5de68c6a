package com.welvozo.squishedpea.rewards.view

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Same as the other fallback: invoking it always throws NullPointerException.
 */
class NavGraphOwnerFallbackDuplicate : Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // No back stack entry is available here, so this always throws.
        return null!!

    }
}
