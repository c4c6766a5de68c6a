/*
 * Turns each add-card status into feedback on PaymentAddNewCardFragment. The progress bar shows
 * only for InProgress. SUCCESS with a usable message shows a success snackbar, returns the message
 * to the previous screen and navigates up. FAILURE shows its message in a snackbar and logs it.
 * Any other status changes only the bar.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.payment.data.dataclass.AddCardStatus
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import timber.log.Timber

class AddCardStatusHandler(private val fragment: PaymentAddNewCardFragment) : (AddCardStatus) -> Unit {

    override fun invoke(result: AddCardStatus) {

        fragment.binding.progressBar.visibility = if (result is AddCardStatus.InProgress) View.VISIBLE else View.GONE

        when (result) {
            is AddCardStatus.SUCCESS -> {
                val message = result.message
                // An empty message or the literal text "null" counts as no result, so the screen
                // stays open and a generic error snackbar is shown.
                if (message.isNotEmpty() && message != "null") {
                    (fragment.requireActivity() as MainActivity).showSnackbar(fragment.getString(R.string.add_payment_method_success_message))
                    fragment.setFragmentResult("ADD_CARD_STATUS", bundleOf("CAPSID" to message))
                    fragment.findNavController().navigateUp()
                } else (fragment.requireActivity() as MainActivity).showSnackbar("Something went wrong")
            }

            is AddCardStatus.FAILURE -> {
                (fragment.requireActivity() as MainActivity).showSnackbar(result.message)
                Timber.e("Error when processing AddCreditAndDebitCard = ${result.message}")
            }

            else -> {}
        }
    }
}
