/*
 * Closes a home dialog. Only a click type other than YES or NO casts the payload to
 * ContentHomeDialog and cancels its dialog; YES and NO do nothing.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View

class HomeDialogClickListener(
    private val clickType: Int,
    private val payload: Any?
): View.OnClickListener{
    override fun onClick(v: View?) {
        when(clickType) {
            YES -> {
            }
            NO -> {
            }
            else -> {
                // A null payload, or one of another type, makes this cast throw. A null dialog is
                // skipped by the safe call.
                val dialogs = payload as ContentHomeDialog
                dialogs.dialog?.cancel()
            }
        }
    }

    companion object {
        const val YES: Int = 0
        const val NO: Int = 1
        const val CLOSE: Int = 2
    }
}
