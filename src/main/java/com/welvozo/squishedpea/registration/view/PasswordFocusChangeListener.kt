package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.R

/**
 * When the password field loses focus holding a password that breaks the rules, its layout shows
 * the invalid-password error.
 */
class PasswordFocusChangeListener(
    val fragment: CreateAccountFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus && !fragment.binding.etPassword.text.isNullOrEmpty() && !fragment.viewModel.passwordValid) {
            fragment.binding.layoutPassword.error = fragment.getString(R.string.please_enter_a_valid_password)
        }
    }
}
