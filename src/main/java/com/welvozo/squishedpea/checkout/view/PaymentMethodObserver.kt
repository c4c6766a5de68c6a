/*
 * Shows the selected payment method on the checkout payment card as a label line and an expiry
 * warning state. A null state, or a state without payment details, returns early and leaves the
 * card unchanged. Separate checks pick the label and the expiry state, so a nickname label can
 * appear together with an expired or expiring warning. Each expiry branch sets the text colour,
 * the warning text and both icons, so a later emission fully replaces what an earlier one showed.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.R

internal class PaymentMethodObserver(

    private val fragment: CheckoutSummaryFragment
) : (CheckoutViewModel.PaymentState.Method?) -> Unit
{
    override fun invoke(paymentState: CheckoutViewModel.PaymentState.Method?)
    {
        val paymentMethodDetails = paymentState?.paymentMethod ?: return

        fragment.binding.run {

            includeCheckoutMethodPayment.apply {

                // The primary payment view is hidden on every call that passes the null check.
                primaryPayment.isGone = true

                // Fill Card Method Type

                methodCard.text = when {

                    // PEP methods use the bank name in place of a card type, with the no-nickname
                    // format. takeLast(4) keeps the last four characters: a masked number ending
                    // in 1234 shows 1234, and a string shorter than four characters is shown
                    // whole.
                    paymentMethodDetails.paymentMethod == PaymentMethod.PEP -> {

                        fragment.getString(
                            R.string.checkout_card_name_no_nickname,
                            paymentMethodDetails.bankName,
                            paymentMethodDetails.maskedAccountNumber.takeLast(4)
                        )
                    }

                    // The PEP case is tested first, so a nickname is only used for non-PEP
                    // methods.
                    paymentMethodDetails.cardNickName.isNotEmpty() -> {

                        fragment.getString(
                            R.string.checkout_card_name_with_nickname,
                            paymentMethodDetails.cardNickName,
                            paymentMethodDetails.cardType,
                            paymentMethodDetails.maskedAccountNumber.takeLast(4)
                        )
                    }

                    else -> {

                        fragment.getString(
                            R.string.checkout_card_name_no_nickname,
                            paymentMethodDetails.cardType,
                            paymentMethodDetails.maskedAccountNumber.takeLast(4)
                        )
                    }
                }

                // Expiry state is only shown for non-PEP payment methods
                run {

                    // For PEP both flags are forced to false, so those methods always fall to the
                    // plain branch below.
                    val isCardExpired = paymentMethodDetails.paymentMethod != PaymentMethod.PEP &&
                        paymentMethodDetails.isCardExpired

                    val cardWillExpire = paymentMethodDetails.paymentMethod != PaymentMethod.PEP &&
                        paymentMethodDetails.isCardExpiringSoon

                    when {
                        // Expired takes priority. A card that is both expired and expiring soon
                        // shows the expired message and icon, and its card icon is hidden.
                        isCardExpired -> {
                            methodCard.setTextColor(fragment.requireContext().getColor(R.color.colorTextError))
                            expiredText.run {
                                isVisible = true
                                text = fragment.getString(R.string.checkout_card_expired_choose_new_payment)
                            }
                            cardIcon.isVisible = false
                            expiredIcon.isVisible = true
                        }
                        cardWillExpire -> {
                            methodCard.setTextColor(fragment.requireContext().getColor(R.color.colorTextError))
                            expiredText.run {
                                isVisible = true
                                text = fragment.getString(R.string.checkout_card_expiring_soon)
                            }
                            cardIcon.isVisible = true
                            expiredIcon.isVisible = false
                        }
                        else -> {
                            // The warning text is cleared as well as hidden, so no stale message
                            // is left behind.
                            methodCard.setTextColor(fragment.requireContext().getColor(R.color.colorBlack))
                            expiredText.run {
                                isVisible = false
                                text = ""
                            }
                            cardIcon.isVisible = true
                            expiredIcon.isVisible = false
                        }
                    }
                }
            }
        }
    }
}
