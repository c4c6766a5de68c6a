/*
 * Handles errors sent to the home fragment by ignoring null and casting anything else to
 * MyException, then reacting to its message text by navigating to the global error screen or
 * showing one of two alert dialogs. Every non-null error also increments the shared static
 * HomeFragment.sLastTabPosition counter.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function1

class InitUiErrorHandler(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        if (p1 == null) {
            return
        }
        val exception = p1 as MyException

        // The increment happens before the "Server Down" check, so that check sees the new value;
        // a counter at 1 becomes 2 and skips navigation.
        HomeFragment.sLastTabPosition++

        val message = exception.messages
        // A message that matches none of the three strings gets no reaction beyond the counter
        // increment.
        when {

            message == "Server Down" -> if (HomeFragment.sLastTabPosition < 2) {
                fragment.navigateSafely(
                    R.id.globalErrorFragment,
                    null
                )
            }
            message == "API failure" -> {
                AlertServices(
                    fragment.requireActivity()
                ).showMessage(
                    fragment.resources.getString(R.string.alert_service_create_card_title),
                    fragment.resources.getString(R.string.alert_service_create_card_message)
                )
            }
            message == "Something went wrong" -> {
                AlertServices(
                    fragment.requireActivity()
                ).showMessage(
                    fragment.resources.getString(R.string.alert_service_create_card_title),
                    fragment.resources.getString(R.string.wait_few_minutes_or_try_again)
                )
            }
        }
    }

}
