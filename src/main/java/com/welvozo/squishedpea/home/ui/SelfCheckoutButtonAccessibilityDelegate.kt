/*
 * Makes accessibility services announce the self-checkout view as a button by setting a role
 * description on its node info.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class SelfCheckoutButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Super runs first so the default node info stays in place, and the role text is added
        // after it.
        super.onInitializeAccessibilityNodeInfo(v, info)
        info.setRoleDescription("Button")
    }
}
