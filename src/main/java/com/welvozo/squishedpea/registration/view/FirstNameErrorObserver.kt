/*
 * Shows or clears the first-name rule message on its layout as each validity value arrives: true
 * clears the error through the fragment, and false sets the rule string.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.R

internal class FirstNameErrorObserver(
    private val binding: FragmentSignUpBinding,
    private val fragment: CreateAccountFragment
) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (valid) {
            fragment.clearError(binding.layoutFirstName)
        } else {
            binding.layoutFirstName.error = fragment.getString(R.string.registration_form_first_name_rule)
        }
    }
}
