package com.welvozo.squishedpea.listing.view

import android.view.View

/**
 * Handles the buttons of the Product Barcode Scanner Dialog Fragment.
 */
class ProductBarcodeScannerClickListener(
    val fragment: ProductBarcodeScannerDialogFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     *  It will either toggle the flashlight button and update the flashlight or dismiss the dialog
     */
    override fun onClick(targetView: View) {
        when (action) {
            0 -> {
                // The selected state is flipped first, so updateFlashlightToggle sees the new
                // state.
                targetView.isSelected = !targetView.isSelected
                fragment.updateFlashlightToggle()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
