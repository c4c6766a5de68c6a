/*
 * Sets the parent-alignment rules of RelativeLayout parameters from the device orientation,
 * pinning the view to one corner of its parent.
 */
package com.belritra.datacapture.barcode

import android.widget.RelativeLayout

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

internal object OrientationLayoutHelper {

    fun applyOrientationRules(
        orientation: DeviceOrientation,
        params: RelativeLayout.LayoutParams
    ) {
        // Every alignment rule is cleared first because the same params may be reused. Without
        // this, turning from LANDSCAPE_RIGHT to portrait would leave both ALIGN_PARENT_LEFT and
        // ALIGN_PARENT_RIGHT set.
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Orientations not listed below fall into the empty branch and end up with no parent
        // alignment at all.
        when (orientation) {
            DeviceOrientation.PORTRAIT,
            DeviceOrientation.PORTRAIT_UPSIDE_DOWN -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            DeviceOrientation.LANDSCAPE_RIGHT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            DeviceOrientation.LANDSCAPE_LEFT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            else -> {
            }
        }
    }
}
