/*
 * Maps the view model's last name status onto layoutLastName: Valid clears the error, while
 * TooShort and Invalid each show a different rule message.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.R

internal class LastNameStatusObserver(
    private val binding: FragmentDeliveryAddressBinding,
    private val fragment: DeliveryAddressFragment
) : (DeliveryAddressViewModel.LastNameStatus?) -> Unit {

    override fun invoke(status: DeliveryAddressViewModel.LastNameStatus?) {
        // A null status, and any status not named below, falls into the empty else branch and
        // leaves the current error text as it is.
        when (status) {
            DeliveryAddressViewModel.LastNameStatus.Valid -> {
                fragment.clearFieldError(binding.layoutLastName)
            }

            // TooShort shows rule_two and Invalid shows rule_one, so changing either string
            // resource changes only that case.
            DeliveryAddressViewModel.LastNameStatus.TooShort -> {
                fragment.showFieldError(
                    binding.layoutLastName,
                    fragment.getString(R.string.registration_form_last_name_rule_two)
                )
            }

            DeliveryAddressViewModel.LastNameStatus.Invalid -> {
                fragment.showFieldError(
                    binding.layoutLastName,
                    fragment.getString(R.string.registration_form_last_name_rule_one)
                )
            }

            else -> {}
        }
    }
}
