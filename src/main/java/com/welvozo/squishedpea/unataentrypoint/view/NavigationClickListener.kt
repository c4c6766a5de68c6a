/*
 * Toolbar icon listener that navigates up when browsing_ramp_off is true and otherwise toggles the
 * host's drawer; the host must be a MainActivity or the cast fails.
 */
package com.welvozo.squishedpea.unataentrypoint.view

import android.view.View

import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivity

class NavigationClickListener constructor(private val browsingRampOff: Boolean, val fragment: UnataEntryPointFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if(browsingRampOff){
            fragment.navigateUp()
        }
        else{
            (fragment.activity as MainActivity).toggleDrawer()
        }
    }
}
