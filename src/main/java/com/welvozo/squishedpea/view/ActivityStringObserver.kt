package com.welvozo.squishedpea.view

import androidx.lifecycle.Observer

/**
 * Ignores null emissions, so the view model receives only non-null strings.
 */
class ActivityStringObserver(
    private val activity: MainActivity
) : Observer<String?> {

    /**
     * Functional:
     *
     * Passes a non-null observed value to the view model.
     */
    override fun onChanged(value: String?) {
        value?.also {
            activity.getMainActivityViewModel().addAddToOrderBottomKey(it)
        }
    }
}
