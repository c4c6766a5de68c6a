/*
 * Confirms a payment-method removal from a dialog: the click closes the dialog, then asks the
 * fragment's view model to remove that method by its capsId.
 */
package com.welvozo.squishedpea.payment.view

import android.content.DialogInterface
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails

class PaymentMethodRemoveListener(
    private val fragment: PaymentSnapInformationFragment,
    private val paymentMethod: PaymentMethodDetails
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.viewModel.removePaymentMethod(paymentMethod.capsId)
    }
}
