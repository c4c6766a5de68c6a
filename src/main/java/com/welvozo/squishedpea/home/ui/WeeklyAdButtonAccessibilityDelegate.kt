/*
 * Accessibility delegate for the weekly ad button that replaces the node's role description with
 * wording chosen by whether there are multiple ads or a single one.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.welvozo.squishedpea.R

class WeeklyAdButtonAccessibilityDelegate(val fragment: HomeFragment, val isMultipleAds: Boolean): AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        compat: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(v, compat)
        // Changes the wording for the Weekly Ad Button based on single or multiple ads
        val uniqueAdMessage = if (isMultipleAds) R.string.multiple_ad_accessibility_btn_text else R.string.single_ad_accessibility_btn_text
        // Fragment.getString needs the fragment attached to a context, so this runs safely only
        // while the fragment is attached.
        compat.setRoleDescription(fragment.getString(uniqueAdMessage))
    }
}
