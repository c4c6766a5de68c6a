/*
 * Validates the login fields when they lose focus and clears their errors when they regain it.
 * Type 0 writes a message id, or null, into the view model's usernameError. Any other type posts
 * to mutableEvent whether the password field is non-empty. Errors on refocus are cleared on the
 * layouts directly.
 */
package com.welvozo.squishedpea.login.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.welvozo.squishedpea.databinding.FragmentLoginBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class LoginFocusChangeListener(
    private val fragment: LoginFragment,
    private val binding: FragmentLoginBinding,
    private val actionType: Int
) : View.OnFocusChangeListener {

    // 0 validates the username field on focus loss, otherwise the password field.
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(actionType) {
            0 -> {
                if (!hasFocus) {
                    val str = (view as? TextInputEditText)?.text.nullSafeString()
                    // In a secured login, the typed username must match the profile handle already
                    // known to the view model.
                    val isResetPassword = fragment.args.isSecuredLogin
                    // A null value clears the username error.
                    fragment.loginViewModel.usernameError.value = when {
                        // The empty check comes first, so an empty field shows the "enter" message
                        // and not the "valid" one.
                        str.isEmpty() -> R.string.please_enter_email_or_username
                        // Example: with handle "abc", typing "ABC" passes because case is ignored,
                        // and "abd" fails. With no profile handle, the comparison is against "",
                        // so any non-empty input fails.
                        isResetPassword && !str.equals(fragment.loginViewModel.user.userProfile?.handle ?: "", ignoreCase = true) -> {
                            R.string.please_enter_valid_email_or_username
                        }
                        else -> null
                    }
                } else {
                    binding.layoutEmail.error = null
                }
            }
            else -> {
                if (!hasFocus) {
                    // Sends true for any non-empty text, including whitespace only.
                    fragment.loginViewModel.mutableEvent.value = (view as? TextInputEditText)?.text.nullSafeString().isNotEmpty()
                } else {
                    binding.layoutPassword.error = null
                }
            }
        }
    }
}
