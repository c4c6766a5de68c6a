/*
 * Handles the three controls of the savings dialog, chosen by the integer action fixed at
 * construction: 0 edits the cart, 1 changes the time slot, and any other value closes the dialog.
 * Each branch first records a link click. That click carries the content name, the savings_cart
 * label, a screen label, an intent and the order content type, and only then does the branch move
 * on.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.R

class SavingsDialogClickListener(private val fragment: SavingsDialogFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val contentName = fragment.getString(R.string.edit_cart)

                val savingsCart = fragment.getString(R.string.savings_cart)
                val cartText = fragment.getString(R.string.cart_text)
                val clickIntent = fragment.getString(R.string.edit_cart_intent)
                CartAnalyticsHelper.trackLinkClick(
                    contentName, savingsCart, cartText, clickIntent, fragment.getString(R.string.content_type_order)
                )
                // Goes back by popping the back stack to the cart fragment rather than calling
                // dismiss.
                fragment.popBackStackTo(R.id.cartFragment, false)
            }

            1 -> {
                val contentName = fragment.getString(R.string.change_time)

                val savingsCart = fragment.getString(R.string.savings_cart)
                // For this link the change_time string serves as both the content name and the
                // screen label.
                val changeTime = fragment.getString(R.string.change_time)
                val clickIntent = fragment.getString(R.string.change_time_intent)
                CartAnalyticsHelper.trackLinkClick(
                    contentName, savingsCart, changeTime, clickIntent, fragment.getString(R.string.content_type_order)
                )

                // Opens the time slot selector with "cart" and "none" as the first two arguments
                // and empty strings for the rest. Navigation is requested while the dialog is
                // still showing, and only then is the dialog dismissed.
                val direction =
                    SavingsDialogFragmentDirections.actionSavingsDialogFragmentToTimeSlotSelector(
                        "cart", "none", "", "", ""
                    )

                fragment.navigateIfCurrentDestination(direction)
                fragment.dismiss()
            }

            else -> {
                val contentName = fragment.getString(R.string.savings_close)

                val savingsCart = fragment.getString(R.string.savings_cart)
                val cartText = fragment.getString(R.string.cart_text)
                val clickIntent = fragment.getString(R.string.close_cart_savings)
                CartAnalyticsHelper.trackLinkClick(
                    contentName, savingsCart, cartText, clickIntent, fragment.getString(R.string.content_type_order)
                )

                fragment.dismiss()
            }
        }
    }
}
