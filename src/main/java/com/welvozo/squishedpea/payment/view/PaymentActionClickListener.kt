/*
 * Handles payment clicks for three different fragments, and the action number picks both the
 * branch and what the untyped fragment and payload are cast to. Action 0 expects an
 * ApplySnapBenefitFragment with an Int caps id. Action 1 expects a PaymentAddNewCardFragment with
 * its FragmentPaymentAddNewCardBinding. Any other value expects a PaymentSnapInformationFragment
 * with a PaymentMethodDetails. A mismatched pairing throws ClassCastException at the cast, so each
 * listener has to be built with the fragment and payload its action needs.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.model.ChaseEncryption
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.helper.EBTAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R

class PaymentActionClickListener(private val fragment: BaseFragment<*>, private val payload: Any?, private val action: Int) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (action) {
      0 -> {
        EBTAnalyticsHelper.trackClickEvents(fragment.getString(R.string.ebt_enter_pin), fragment.getString(R.string.snap_pin_modal), fragment.getString(R.string.apply_snap_benefits), fragment.getString(R.string.enter_snap_pin_intent), fragment.getString(R.string.order))
        (fragment as ApplySnapBenefitFragment).binding.progressBar.isVisible = true
        // This unboxing cast throws if the payload is null or not an Int.
        val capsId = payload as Int

        // With SNAP already applied to the order, that amount is taken back first, and the PIN pad
        // opens once it is. Otherwise the PIN pad opens for the caps id at once.
        if (fragment.navArgs.isSnapApplied && !fragment.accountDeleted) {
          fragment.paymentViewModel.deleteEbtAccountDetails()
        } else {
          fragment.paymentViewModel.initiatePinPad(capsId)
        }
      }
      1 -> {
        fragment as PaymentAddNewCardFragment
        val binding = payload as FragmentPaymentAddNewCardBinding
        // The text of inputTwo is passed as the PAN and the text of inputFour as the CVV, each
        // through nullSafeString.
        val chaseEncryptionViaCvvFront = binding.inputTwo.text.nullSafeString()
        val chaseEncryptionViaCvvBack = binding.inputFour.text.nullSafeString()

        // No value is returned here; whatever follows encryption has to happen through
        // fragment.vpCallBack.
        ChaseEncryption().vpProtectWithPANandCVV(
          panDataText = chaseEncryptionViaCvvFront,
          cvvDataText = chaseEncryptionViaCvvBack,
          chaseFrontEndServerUrl = fragment.remoteConfig.chaseFrontEndServerUrl,
          chaseMerchantId = fragment.remoteConfig.chaseMerchantId,
          vpCallback = fragment.vpCallBack
        )

        // Unlike action 0, this branch shows the progress bar only after the encryption call has
        // been started.
        binding.progressBar.isVisible = true
      }
      else -> {
        fragment as PaymentSnapInformationFragment
        val paymentMethodDetails = payload as PaymentMethodDetails
        // Nothing is removed when this branch runs. Removal is handed to
        // PaymentMethodRemoveListener on the positive button, and requireActivity throws if the
        // fragment is detached.
        val builder = AlertDialog.Builder(fragment.requireActivity())
        builder.setTitle(R.string.remove_snap_ebt_title)
        builder.setMessage(R.string.remove_snap_ebt_msg)

        builder.setPositiveButton(R.string.remove, PaymentMethodRemoveListener(fragment, paymentMethodDetails))

        builder.setNegativeButton(R.string.cancel, DismissDialogClickListener(26))

        builder.create().show()
      }
    }
  }

}
