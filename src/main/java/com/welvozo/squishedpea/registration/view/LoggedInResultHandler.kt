/*
 * Reacts to a login result string: only the exact value "isLoggedIn" hands that value back to the
 * previous screen and closes this one, and any other string is ignored.
 */
package com.welvozo.squishedpea.registration.view

import androidx.navigation.NavController
import com.welvozo.squishedpea.utils.extension.navigateUp

internal class LoggedInResultHandler(private val navController: NavController, private val fragment: CreateAccountFragment) : Function1<String, Unit> {
    override fun invoke(result: String) {
        if (result == "isLoggedIn") {
            // With no previous back stack entry the value is dropped, yet navigateUp still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "key",
                "isLoggedIn"
            )
            fragment.navigateUp()
        }
    }
}
