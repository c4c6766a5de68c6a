/*
 * Reacts to each email validity value by clearing the email layout's error when valid, and always
 * swaps in a new EmailFocusChangeListener built with that value, replacing the previous one.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.databinding.FragmentSignUpBinding

internal class EmailValidObserver(
    private val binding: FragmentSignUpBinding,
    private val fragment: CreateAccountFragment
) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (valid) {
            fragment.clearError(binding.layoutEmail)
        }

        binding.etEmail.onFocusChangeListener = EmailFocusChangeListener(valid, fragment, binding)
    }
}
