/*
 * Reacts to add-to-cart status updates on the past purchases screen. A successful quantity update
 * refreshes the cart badge count, and a failed update redraws the affected product row.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.Utility

class AddToCartStatusObserver(private val fragment: PastPurchasesFragment) : Function1<AddToCartStatus?, Unit?> {
    override fun invoke(status: AddToCartStatus?) {
        // A null status, or any status other than these two, matches neither branch and does
        // nothing.
        when {
            status is AddToCartStatus.UpdateQtySuccess -> {

                fragment.mainActivityViewModel.value.setNumberOfCartItemsForBadge()

                // Vibration fires only when the updated quantity is exactly 1.
                if (status.qty == 1)
                    Utility.vibrate(fragment.requireContext())
            }
            status is AddToCartStatus.UpdateFailed -> {
                fragment.productAdapter.refreshItem(status.position)
            }
        }
    }
}
