package com.welvozo.squishedpea.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Attaches the positive button listener in onShow, because the dialog has no buttons before it is
 * shown.
 */
class AppInitDialogShowListener(
    private val builder: AlertDialog,
    private val fragment: AppInitFragment
) : DialogInterface.OnShowListener {

    /**
     * Functional:
     *
     * Set listener for the positive button once the dialog is showing.
     */
    override fun onShow(di: DialogInterface?) {
        // Action 0 of FragmentActionClickListener opens the app store link for the
        // AppInitFragment.
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            FragmentActionClickListener(
                fragment,
                0
            )
        )
    }
}
