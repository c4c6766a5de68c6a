/*
 * Click handler a TestScreenFragment attaches to its views; the action number fixed at
 * construction chooses the branch on every click, so one class can serve several buttons.
 */
package com.welvozo.squishedpea.view

import android.Manifest
import android.view.View
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.requestSoftAskPermission
import com.welvozo.squishedpea.R

class SoftAskClickListener(val fragment: TestScreenFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 shows the camera soft ask, any other action opens the order status screen
        when (action) {
            // The title string's placeholder is filled with "Camera", and the trailing lambda
            // passed here is empty, so this listener adds no step of its own afterwards.
            0 -> requestSoftAskPermission(
                fragment.parentFragmentManager,
                SoftAskContentBundle(
                    Manifest.permission.CAMERA,
                    fragment.getString(R.string.soft_ask_title, "Camera"),
                    fragment.getString(R.string.soft_ask_camera),
                    fragment.getString(R.string.soft_ask_enable_camera)
                )
            ) { }
            else -> fragment.navigateSafely(R.id.orderStatusFragment, null)
        }
    }
}
