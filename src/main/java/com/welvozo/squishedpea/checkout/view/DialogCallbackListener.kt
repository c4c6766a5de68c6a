package com.welvozo.squishedpea.checkout.view

import android.content.DialogInterface

/**
 * Reusable dialog click listener that executes a callback and dismisses the dialog
 *
 * Usage:
 * - mode = NEGATIVE_CLICK: For the negative button
 * - any other mode: For the positive button
 */
class DialogCallbackListener(
    val mode: Int,
    val callback: () -> Unit
) : DialogInterface.OnClickListener {
    
    companion object {
        const val NEGATIVE_CLICK = 0
    }
    
    /**
     * Both branches run the callback and then dismiss, so mode does not change behaviour; the
     * callback runs while the dialog is still showing.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            NEGATIVE_CLICK -> {
                callback.invoke()
                dialog.dismiss()
            }
            
            else -> {
                callback.invoke()
                dialog.dismiss()
            }
        }
    }
}
