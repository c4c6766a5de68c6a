package com.welvozo.squishedpea.checkout.view

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Reusable click listener for gift card dialogs.
 * Handles two types of actions based on mode:
 * - ENABLE_CARD: Re-enables the check balance button
 * - any other mode: Clears the gift card input
 *
 * Both dismiss the dialog.
 */
class GiftCardDialogListener(
    val fragment: GiftCardFragment,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {

    companion object {
        const val ENABLE_CARD = 0      // Re-enable the button and dismiss dialog
    }

    override fun onClick(v: View?) {
        // Any mode other than ENABLE_CARD (0) clears the card input, so a wrong mode erases what
        // the user typed.
        when (mode) {
            ENABLE_CARD -> handleEnableCard()
            else -> handleRemoveCard()
        }
    }

    private fun handleEnableCard() {
        // Re-enable the check balance button and dismiss dialog
        fragment.binding.btnCheck.isEnabled = true
        dialog.dismiss()
    }

    /**
     * The input is emptied and given focus, and the button stays disabled until handleEnableCard
     * runs again.
     */
    private fun handleRemoveCard() {
        // Clear gift card input and disable the button
        with(fragment.binding) {
            etGiftCard.setText("")
            etGiftCard.requestFocus()
            btnCheck.isEnabled = false
        }
        dialog.dismiss()
    }
}
