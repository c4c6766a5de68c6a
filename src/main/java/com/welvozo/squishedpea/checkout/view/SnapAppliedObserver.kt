/*
 * Fills the SNAP/EBT rows of the payment-method block once a card number is emitted. The applied
 * amount is given at construction, while the refund and balance amounts are read from the main
 * activity view model. All three are formatted to two decimals and shown beside labels that
 * include the card number. Applied and balance rows are shown on every call, and refunded rows
 * appear only when the refund amount is above zero.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodBinding
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.R

class SnapAppliedObserver(
    private val binding: CheckoutPaymentMethodBinding,
    private val fragment: CheckoutConfirmationFragment,
    private val snapAppliedAmount: Double?
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val ebtCardNumber = it as String

        binding.apply {
            txtPaymentMethodSnapApplied.visibility = View.VISIBLE
            txtSnapAppliedAmount.visibility = View.VISIBLE
            txtSnapAppliedAmount.text = fragment.getString(
                R.string.ebt_amount_currency_symbol,
                snapAppliedAmount?.formatToTwoDecimals()
            )
            txtPaymentMethodSnapApplied.text = fragment.getString(
                R.string.ebt_snap_amount_applied_card,
                ebtCardNumber
            )

            // The refund label and amount use the same test, so they are shown or hidden together.
            // For example, a refund of 0.0 hides both, yet their text is still set.
            txtPaymentMethodSnapRefunded.visibility =
                if (fragment.mainActivityViewModel.snapRefundAmount > 0) View.VISIBLE else View.GONE
            txtPaymentMethodSnapRefunded.text = fragment.getString(
                R.string.ebt_snap_amount_refunded_card,
                ebtCardNumber
            )
            txtSnapRefundedAmount.visibility =
                if (fragment.mainActivityViewModel.snapRefundAmount > 0) View.VISIBLE else View.GONE
            txtSnapRefundedAmount.text = fragment.getString(
                R.string.snap_amount_negative_currency_symbol,
                fragment.mainActivityViewModel.snapRefundAmount
                    .formatToTwoDecimals()
            )

            // Balance rows are made visible whatever the balance value is, so a balance of 0 is
            // still shown.
            txtPaymentMethodSnapBalance.visibility = View.VISIBLE
            txtPaymentMethodSnapBalance.text = fragment.getString(
                R.string.ebt_snap_amount_balance_card,
                ebtCardNumber
            )
            txtSnapBalanceAmount.visibility = View.VISIBLE
            txtSnapBalanceAmount.text = fragment.getString(
                R.string.ebt_amount_currency_symbol,
                fragment.mainActivityViewModel.snapBalance
                    .formatToTwoDecimals()
            )
        }
    }

}
