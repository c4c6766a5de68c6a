/*
 * Answers the cancel-order sheet: declining to cancel reruns the fragment's zip code search, while
 * confirming or dismissing does nothing here.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.customviews.CancelOrderBottomSheetFragment

class DeliveryAddressCancelOrderListeners(
    private val fragment: DeliveryAddressFragment
) : CancelOrderBottomSheetFragment.CancelOrderListeners {

    override fun onConfirmCancel() {
        // no-op
    }

    override fun onDoNotCancel() {
        fragment.searchByZipCode()
    }

    override fun onDismiss() {
        // no-op
    }
}
