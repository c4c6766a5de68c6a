/*
 * Dismisses the dialog, then removes the payment method at the stored index through the view
 * model, whichever button was pressed.
 */
package com.welvozo.squishedpea.payment.view

import android.content.DialogInterface

class PaymentMethodDeleteListener(private val fragment: PaymentMethodsFragment, private val removePaymentMethodAt: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        fragment.viewModel.removePaymentMethod(removePaymentMethodAt)
    }
}
