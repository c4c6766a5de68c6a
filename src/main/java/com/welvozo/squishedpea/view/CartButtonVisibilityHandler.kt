package com.welvozo.squishedpea.view

import android.view.View

/**
 * Shows the bottom navigation only when the observed value is 0.
 */
class CartButtonVisibilityHandler(
    private val activity: MainActivity
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // A null value hides the navigation just like any nonzero value.
        if (value == null || value != 0) {
            activity.bottomNavigation.visibility = View.GONE
        } else {
            activity.bottomNavigation.visibility = View.VISIBLE
        }
    }
}
