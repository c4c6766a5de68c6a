/*
 * Enables or disables the submit button to match each Boolean it receives.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.databinding.FragmentSignUpBinding

internal class SubmitEnabledObserver(
    private val binding: FragmentSignUpBinding
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }
}
