/*
 * Adapts a no-argument callback to DialogInterface.OnClickListener. Which button was pressed is
 * ignored; only the action given at construction decides the behaviour.
 */
package com.welvozo.squishedpea.capabilities

import android.content.DialogInterface

/**
 * Runs [callback] on click; for every action except 0 the dialog is dismissed afterwards.
 */
class DialogActionListener(
    private val action: Int,
    private val callback: () -> Unit
) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            // With action 0 the dialog stays open after the callback.
            0 -> {
                callback()
            }

            // Actions 1, 2 and 3 and any other value all behave the same way. The callback runs
            // while the dialog is still showing.
            1 -> {
                callback()
                dialog.dismiss()
            }

            2 -> {
                callback()
                dialog.dismiss()
            }

            3 -> {
                callback()
                dialog.dismiss()
            }

            else -> {
                callback()
                dialog.dismiss()
            }

        }
    }

}
