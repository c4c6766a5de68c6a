package com.welvozo.squishedpea.checkout.view

import androidx.navigation.NavBackStackEntry

// Fails with a NullPointerException, as no back stack entry is supplied
class NavGraphNoOpProvider protected constructor() : () -> Any {
    override fun invoke(): Any {
        val backStackEntry: Lazy<NavBackStackEntry>? = null
        // backStackEntry is always null, so every call throws a NullPointerException.
        return backStackEntry!!.value
    }
}
