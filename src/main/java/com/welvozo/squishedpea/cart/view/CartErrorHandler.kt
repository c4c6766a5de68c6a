/*
 * Handles an optional MyException for the cart screen by matching its message exactly against
 * three strings: "Server Down" navigates to the global error screen, and the other two show an
 * alert. A null exception, or any other message, does nothing.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R

internal class CartErrorHandler(val fragment: CartFragment) : Function1<MyException?, Unit> {
    override fun invoke(exception: MyException?) {
        if (exception != null) {
            val exceptionMessage = exception.messages
            // Comparisons are exact, so a message that differs only in case or spacing falls
            // through silently.
            if (exceptionMessage == "Server Down") {
                fragment.navigateSafely(R.id.globalErrorFragment, null)
            } else if (exceptionMessage == "API failure") {
                // Both alert branches share one title and differ only in the message;
                // requireActivity throws if the fragment is not attached.
                AlertServices(fragment.requireActivity()).showMessage(fragment.resources.getString(R.string.alert_service_create_card_title), fragment.resources.getString(R.string.alert_service_create_card_message))
            } else if (exceptionMessage == "Something went wrong") {
                AlertServices(fragment.requireActivity()).showMessage(fragment.resources.getString(R.string.alert_service_create_card_title), fragment.resources.getString(R.string.wait_few_minutes_or_try_again))
            }
        }
    }
}
