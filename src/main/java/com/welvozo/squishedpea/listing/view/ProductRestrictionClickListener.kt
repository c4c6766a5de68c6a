package com.welvozo.squishedpea.listing.view

import android.view.View
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * Clicking the dismiss button will dismiss the bottom sheet regardless of the message.
 * Clicking the other button opens a deep link built from the message and dismisses the bottom sheet.
 */
class ProductRestrictionClickListener(val fragment: ProductRestrictionBottomSheetFragment,private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                fragment.apply {
                    // A null message is passed as an empty string; the deep link opens before the
                    // sheet is dismissed.
                    navigateToDeepLink(DeeplinkConstant.getTimeSlotSelectorUri("", message?:"", ""))
                    dismiss()
                }
            }
        }

    }
}
