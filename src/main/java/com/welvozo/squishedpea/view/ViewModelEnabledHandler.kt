package com.welvozo.squishedpea.view

import com.welvozo.squishedpea.R

/**
 * Stores the observed flag on the activity and opens the maintenance mode screen when it is set.
 */
class ViewModelEnabledHandler(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        val enabled = isEnabled
        // The flag is stored whether true or false; only true triggers navigation.
        activity.appInitDone = enabled
        if (enabled == true) {
            activity.navController.navigate(R.id.maintenanceModeFragment)
        }
    }
}
