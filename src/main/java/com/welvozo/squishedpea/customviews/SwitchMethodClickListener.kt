/*
 * Click listener for SwitchToOtherMethodDialogFragment: type 0 only dismisses the dialog, while
 * any other type dismisses it and then follows a deep link to the method selector.
 */
package com.welvozo.squishedpea.customviews

import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class SwitchMethodClickListener(
    private val fragment: SwitchToOtherMethodDialogFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // Navigate to the method selector fragment
                fragment.dismiss()
                // The URI has only a scheme and an authority, with no path or query.
                val uri = Uri.Builder().scheme("app").authority("MethodSelectorFragment").build()
                fragment.navigateToDeepLink(uri)
            }
        }
    }
}
