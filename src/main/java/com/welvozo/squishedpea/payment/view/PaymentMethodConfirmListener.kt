/*
 * Handles the confirm button of a dialog about a saved payment method. After dismissing the
 * dialog, it either makes a card the default or removes the method, depending on saveAsDefault.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails

class PaymentMethodConfirmListener(private val dialog: AlertDialog,
                                   private val saveAsDefault: Boolean,
                                   private val fragment: PaymentCardInformationFragment,
                                   private val paymentMethod: PaymentMethodDetails) : View.OnClickListener {

    override fun onClick(view: View?) {

        dialog.dismiss()

        if (saveAsDefault) {
            // The default update takes its card from the fragment's args, not from paymentMethod,
            // and does nothing when the args hold none. isProcessing is set before the update is
            // requested.
            fragment.args.paymentMethod?.let {
                fragment.viewModel.isProcessing = true
                fragment.viewModel.updateCreditCard(it.capsId, it.cardNickName, true, it.address)
            }
        } else {
            fragment.viewModel.removePaymentMethod(paymentMethod.capsId)
        }
    }
}
