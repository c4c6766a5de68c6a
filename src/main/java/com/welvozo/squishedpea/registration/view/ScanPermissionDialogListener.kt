/*
 * Handles the scan-permission dialog's buttons by caseIndex: 0 opens settings, 1 requests the
 * permission, and any other value closes the scanner. Every case dismisses the dialog.
 */
package com.welvozo.squishedpea.registration.view

import android.content.DialogInterface
import com.welvozo.squishedpea.utils.openSettings
import com.welvozo.squishedpea.utils.requestPermission

class ScanPermissionDialogListener(
    val fragment: ScanLoyaltyCardFragment,
    val caseIndex: Int
) : DialogInterface.OnClickListener {
    /**
     * The which argument is ignored, so the action comes only from caseIndex.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(caseIndex){
            0 -> {
                fragment.viewModel
                fragment.openSettings()
                dialog.dismiss()
            }
            1 ->{
                dialog.dismiss()
                fragment.viewModel
                fragment.requestPermission()
            }
            else -> {
                dialog.dismiss()
                fragment.dismiss()
            }
        }
    }
}
