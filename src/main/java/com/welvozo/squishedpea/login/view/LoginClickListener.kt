/*
 * Routes each login-screen click by its action type. Some types navigate to registration or
 * credential reset, one submits the credentials, two only hide the keyboard, and any other value
 * cancels the login. The listener holds no state, and all effects go through the fragment.
 */
package com.welvozo.squishedpea.login.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class LoginClickListener(
    private val fragment: LoginFragment,
    private val actionType: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when(actionType) {
            // The fragment's destination argument is passed on, so registration receives the same
            // destination as login.
            0 -> fragment.navigateIfCurrentDestination(LoginFragmentDirections.actionLoginFragmentToNavGraphRegistration(fragment.args.destination))
            1 -> {
                // The keyboard is hidden before submitting, so it is already gone when the
                // submission result is shown.
                fragment.hideKeyboard()
                fragment.submitCredentials()
            }
            2 -> {
                // Argument 0 selects username recovery. It pairs with the forgot_username
                // analytics label, while type 3 passes 1 for password.
                fragment.navigateIfCurrentDestination(LoginFragmentDirections.actionLoginFragmentToResetCredentialsFragment(0))
                MainActivityAnalyticsHelper.trackClick(fragment.getString(R.string.forgot_username), fragment.getString(R.string.forgot_username),
                    fragment.getString(R.string.txt_login))
            }
            3 -> {
                fragment.navigateIfCurrentDestination(LoginFragmentDirections.actionLoginFragmentToResetCredentialsFragment(1))
                MainActivityAnalyticsHelper.trackClick(fragment.getString(R.string.forgot_password), fragment.getString(R.string.forgot_password),
                    fragment.getString(R.string.txt_login))
            }
            // Types 4 and 5 have no effect other than dismissing the keyboard.
            4,5 -> fragment.hideKeyboard()
            else -> {
                fragment.hideKeyboard()
                // Writes false under LOGIN_SUCCESS before navigating up, so the previous screen
                // sees a cancelled login. No value is written if savedStateHandle is null.
                fragment.savedStateHandle?.set("LOGIN_SUCCESS", false)
                fragment.navigateUp()
            }
        }
    }
}
