/*
 * Validates add-card fields when they lose focus and clears their error when they regain it, with
 * the field picked by the case number. Card number and CVV results are posted as error values on
 * the fragment's view model, for whatever observes cardNumberError or cvvError to show. Expiry
 * checks go through the fragment's validateExpDate, and the name check writes its error straight
 * onto its layout.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.CardCvvError
import com.welvozo.squishedpea.payment.data.dataclass.CardNumberError
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class PaymentCardFocusListener(private val fragment: PaymentAddNewCardFragment, private val binding: FragmentPaymentAddNewCardBinding, caseId: Int) : View.OnFocusChangeListener {

    private val caseId = caseId

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (caseId) {
            0 /*Card number listener*/ -> {
                if (!hasFocus) {
                    val input = (view as? TextInputEditText)?.text.nullSafeString()

                    val viewModel = fragment.viewModel
                    // The checks run in order and only the first failing one posts. A 16-character
                    // input stops at the length rule before the validity check runs. A valid input
                    // posts nothing, so the previous value stays in place.
                    viewModel.cardNumberError.apply {
                        if (input.isEmpty()) {
                            postValue(CardNumberError.EmptyCardNumber)
                        } else if (input.length < 18) {
                            postValue(CardNumberError.MinCardNumberLengthRequired)
                        } else if (!viewModel.isCardNumberValid(input)) {
                            postValue(CardNumberError.CardNumberInvalid)
                        }
                    }
                } else {
                    fragment.clearError(binding.layoutCardNumber)
                }
            }

            1 /*Month Dropdown listener*/ -> {
                if (!hasFocus) {
                    val input = (view as? MaterialAutoCompleteTextView)?.text.nullSafeString()

                    // The month comes from the view losing focus and the year from dropdownTwo, so
                    // the pair is checked as one date. Case 2 does the same with the roles
                    // reversed.
                    fragment.validateExpDate(input, binding.dropdownTwo.text.nullSafeString())
                } else {
                    // Focusing either dropdown clears both expiry layouts, matching case 2, since
                    // month and year are validated together.
                    fragment.clearError(binding.layoutExpMm)
                    fragment.clearError(binding.layoutExpYy)
                }
            }

            2 /*Year Dropdown listener*/ -> {
                if (!hasFocus) {
                    val input = (view as? MaterialAutoCompleteTextView)?.text.nullSafeString()

                    fragment.validateExpDate(binding.dropdownOne.text.nullSafeString(), input)
                } else {
                    fragment.clearError(binding.layoutExpMm)
                    fragment.clearError(binding.layoutExpYy)
                }
            }

            3 /*CVV listener*/ -> {
                if (!hasFocus) {
                    val input = (view as? TextInputEditText)?.text.nullSafeString()

                    val viewModel = fragment.viewModel
                    // As with the card number, an empty CVV posts DetailsRequired before the
                    // validity check is tried. A passing CVV posts nothing.
                    viewModel.cvvError.apply {
                        if (input.isEmpty()) {
                            postValue(CardCvvError.DetailsRequired)
                        } else if (!viewModel.isCvvValid(input)) {
                            postValue(CardCvvError.CvvInvalid)
                        }
                    }
                } else {
                    fragment.clearError(binding.layoutCvv)
                }
            }

            else /*Name on card listener*/ -> {
                if (!hasFocus) {
                    // Unlike the card number and CVV, the name error is set on the layout directly
                    // rather than posted through the view model.
                    if (!fragment.viewModel.validateCardHolderName((view as? TextInputEditText)?.text.nullSafeString()))
                        binding.layoutNameOnCard.error = fragment.getString(R.string.error_valid_card_holder_name)
                } else {
                    fragment.clearError(binding.layoutNameOnCard)
                }
            }
        }
    }
}
