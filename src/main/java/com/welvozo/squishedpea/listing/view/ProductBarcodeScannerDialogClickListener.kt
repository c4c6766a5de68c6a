package com.welvozo.squishedpea.listing.view

import android.content.DialogInterface
import com.welvozo.squishedpea.utils.openPermissionSettings
import com.welvozo.squishedpea.utils.requestPermission

/**
 * Handles the dialog buttons shown by the Product Barcode Scanner Dialog Fragment.
 */
class ProductBarcodeScannerDialogClickListener(
    val fragment: ProductBarcodeScannerDialogFragment,
    private val action: Int
) : DialogInterface.OnClickListener {
    /**
     *  Either starts a permission flow for the fragment or dismisses the dialog and the fragment,
     *  based on the action value.
     */
    override fun onClick(dialog: DialogInterface, position: Int) {
        // 0 asks for permission again, 1 closes the dialog and the scanner fragment, and any other
        // value opens the app's permission settings.
        when (action) {
            0 -> {
                dialog.dismiss()
                // Reads the view model and discards the result.
                fragment.viewModel
                requestPermission(fragment)
            }
            1 -> {
                dialog.dismiss()
                fragment.dismiss()
            }
            else -> {
                fragment.viewModel
                openPermissionSettings(fragment)
                // Here the dialog is dismissed after the settings request, unlike the other
                // branches, which dismiss first.
                dialog.dismiss()
            }
        }
    }
}
