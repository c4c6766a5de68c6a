/*
 * Navigates MainActivity's nav controller to the direction given at construction. Both branches
 * make the same call, so actionId does not change the result.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.navigation.NavDirections

class NavDirectionClickListener(
    private val activity: MainActivity,
    private val direction: NavDirections,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Functional:
     *
     * Navigates to the given direction.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> activity.navController.navigate(direction)
            else -> activity.navController.navigate(direction)
        }
    }
}
