/*
 * Maps a last-name status from the view model onto the last-name field: Valid clears its error,
 * while TooShort and Invalid each show a different rule message.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.R

internal class LastNameValidator(
    val fragment: CreateLoyaltyCardFragment
):(LoyaltyCardViewModel.LastNameStatus)-> Unit {
    override fun invoke(status: LoyaltyCardViewModel.LastNameStatus) {
        // The when has no else, so a status not listed here leaves the field's error as it is.
        when{
            status == LoyaltyCardViewModel.LastNameStatus.Valid -> fragment.clearError(fragment.binding.layoutLastName)
            status == LoyaltyCardViewModel.LastNameStatus.TooShort -> fragment.setFieldError(fragment.binding.layoutLastName, fragment.getString(R.string.registration_form_last_name_rule_two))
            status == LoyaltyCardViewModel.LastNameStatus.Invalid -> fragment.setFieldError(fragment.binding.layoutLastName, fragment.getString(R.string.registration_form_last_name_rule_one))
        }
    }
}
