/*
 * Sets the invalid-email error on the email field when it loses focus, using a validity flag
 * captured at construction, so later edits to the text don't change the result; it only sets the
 * error and never clears it.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.R

class EmailFocusChangeListener(
    val isEmailValid: Boolean,
    val fragment: CreateAccountFragment,
    val binding: FragmentSignUpBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus && !isEmailValid) {
            binding.layoutEmail.error = fragment.getString(R.string.registration_form_invalid_email)
        }
    }
}
