/*
 * Maps each last-name status to the error text of the last-name layout: Valid clears the error
 * through the fragment, while TooShort and Invalid each set their own rule string.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel.LastNameStatus
import com.welvozo.squishedpea.R

internal class LastNameStatusObserver(
    private val binding: FragmentSignUpBinding,
    private val fragment: CreateAccountFragment
) : (LastNameStatus) -> Unit {
    override fun invoke(status: LastNameStatus) {
        // Each status is compared by equality, so any other status value leaves the current error
        // as it is.
        if (status == LastNameStatus.Valid) {
            fragment.clearError(binding.layoutLastName)
        } else if (status == LastNameStatus.TooShort) {
            binding.layoutLastName.error = fragment.getString(R.string.registration_form_last_name_rule_two)
        } else if (status == LastNameStatus.Invalid) {
            binding.layoutLastName.error = fragment.getString(R.string.registration_form_last_name_rule_one)
        }
    }
}
