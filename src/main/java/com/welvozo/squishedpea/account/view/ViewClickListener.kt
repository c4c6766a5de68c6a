/*
 * Casts the stored fragment and binding to the types of the screen chosen by clickAction. Codes 0
 * and 2 and the fallback read text from the binding and pass it to that fragment's view model.
 * Code 1 opens a replace-card confirmation dialog and logs a click event. The caller must pair
 * clickAction with a matching fragment and binding, because a mismatch throws ClassCastException.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentAltIdPhoneEditBinding
import com.welvozo.squishedpea.databinding.FragmentBrandCardEditBinding
import com.welvozo.squishedpea.databinding.FragmentEditEmailAndPasswordBinding
import com.welvozo.squishedpea.databinding.FragmentEditPhoneNumberBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

// Shared click handler for the account edit screens; clickAction selects the screen.
class ViewClickListener(
    private val clickAction: Int,
    private val fragment: Fragment,
    private val binding: ViewBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> {
                // Disabling the view before the update stops further taps on it from reaching this
                // handler.
                v.isEnabled = false
                (fragment as AlternateIdPhoneEditFragment).viewModel.updateAlternateIdPhone(
                    (binding as FragmentAltIdPhoneEditBinding).etPhoneNumber.editableText.nullSafeString()
                )
            }

            1 -> {
                val brandCardFragment = fragment as BrandCardAndAltIdFragment
                val cardBinding = binding as FragmentBrandCardEditBinding
                val title = brandCardFragment.getString(R.string.replace_your_card)
                val message: String? = brandCardFragment.getString(R.string.replace_your_card_message)
                val builder = AlertDialog.Builder(brandCardFragment.requireContext())
                builder.setTitle(title)
                if (message == null) {
                    builder.setPositiveButton(R.string.ok, DialogClickListener(1))
                } else {
                    builder.setMessage(message)
                    // Submit and cancel share one listener type, told apart by the values 0 and 1.
                    builder.setPositiveButton(R.string.submit, BrandCardDialogClickListener(brandCardFragment, 0))
                    builder.setNegativeButton(R.string.cancel, BrandCardDialogClickListener(brandCardFragment, 1))
                }
                builder.show()
                // The click is logged right after the dialog is shown, before the user picks
                // submit or cancel.
                MyAccountAnalyticsHelper.trackClickEvents(
                    cardBinding.btnReplaceCard.text.nullSafeString(),
                    brandCardFragment.getString(R.string.replace_card_confirmation),
                    "Rewards Card Details",
                    brandCardFragment.getString(R.string.replace_reward_card_intent),
                    "account"
                )
            }

            2 -> {
                // The two flags come from fragment.args rather than the form, so they reflect how
                // the editor was opened, not anything typed.
                val emailBinding = binding as FragmentEditEmailAndPasswordBinding
                (fragment as EditEmailAndPasswordFragment).viewModel.saveEmailAndPassword(
                    emailBinding.etEmail.text.nullSafeString(),
                    emailBinding.etPassword.text.nullSafeString(),
                    fragment.args.isPasswordUpdate,
                    fragment.args.isPrimaryEmail
                )
            }

            else -> (fragment as EditPhoneNumberFragment).viewModel.updatePhoneNumber(
                (binding as FragmentEditPhoneNumberBinding).etPhoneNumber.editableText.nullSafeString()
            )
        }
    }
}
