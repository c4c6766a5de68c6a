package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentGiftCardBinding
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Reusable click listener for gift card actions.
 * Handles two types of actions based on mode:
 * - CHECK_BALANCE: Requests the gift card balance
 * - APPLY_BALANCE: Applies gift card balance with Partial/Full payment option
 *
 * Usage:
 * - (fragment, binding): CHECK_BALANCE, for "Check Balance" button
 * - (binding, fragment): APPLY_BALANCE, for "Apply Balance" button
 *   (Partial vs Full determined by partialBalanceCB checkbox state)
 */
class GiftCardActionListener private constructor(
    val mode: Int,
    val binding: FragmentGiftCardBinding,
    val fragment: GiftCardFragment
) : View.OnClickListener {

    /**
     * The argument order picks the mode: fragment first gives CHECK_BALANCE, binding first gives
     * APPLY_BALANCE. Swapping them at a call site silently changes the action.
     */
    constructor(fragment: GiftCardFragment, binding: FragmentGiftCardBinding) :
        this(CHECK_BALANCE, binding, fragment)

    constructor(binding: FragmentGiftCardBinding, fragment: GiftCardFragment) :
        this(APPLY_BALANCE, binding, fragment)

    companion object {
        const val CHECK_BALANCE = 0      // Check the card balance
        const val APPLY_BALANCE = 1      // Apply balance (Partial/Full based on checkbox)
    }

    override fun onClick(v: View?) {
        // Only modes 0 and 1 are handled, and the primary constructor is private, so no other mode
        // can be built.
        when (mode) {
            CHECK_BALANCE -> handleCheckBalance()
            APPLY_BALANCE -> handleApplyBalance()
        }
    }

    private fun handleCheckBalance() {
        // Hide keyboard before requesting the balance
        fragment.hideKeyboard()
        // The button is disabled before the request goes out, which blocks repeat taps;
        // GiftCardDialogListener's ENABLE_CARD mode is what turns it back on.
        binding.btnCheck.isEnabled = false
        // Fetch gift card balance
        fragment.viewModel.getGiftCardBalance(
            binding.etGiftCard.text.nullSafeString()
        )
    }

    private fun handleApplyBalance() {
        // Apply gift balance (partial or full based on checkbox state)
        if (binding.rbPartialAmount.isChecked) {
            fragment.viewModel.redeemGiftCardBalance(
                binding.etGiftCard.text.nullSafeString(),
                fragment.getPartialAmount()
            )
        } else {
            fragment.viewModel.redeemGiftCardBalance(
                binding.etGiftCard.text.nullSafeString(),
                fragment.getMaxApplicableAmount()
            )
        }
    }
}
