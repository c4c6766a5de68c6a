/*
 * Records where the bottom navigation sits on screen once layout has run, writing its Y coordinate
 * into the shared OnboardingUtil. targetView must be set before layout fires.
 */
package com.welvozo.squishedpea.onboarding.util

import android.view.ViewTreeObserver

class BottomNavigationLocationListener(
    private val util: OnboardingUtil
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        util.apply {
            val target = targetView
            // Unregister first so later layouts do not rewrite the value.
            target.viewTreeObserver.removeOnGlobalLayoutListener(this@BottomNavigationLocationListener)

            val location = IntArray(2)
            target.getLocationOnScreen(location)

            // Store the Y coordinate of the target view on screen
            targetLocationY = location[1]
        }
    }
}
