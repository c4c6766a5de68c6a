/*
 * Marks a required create-card field with an error when it loses focus while empty. The field is
 * chosen by caseIndex: 0 first name, 1 last name, 2 street address, 3 city, and any other value
 * zip code. Gaining focus, or leaving a field that holds text, changes nothing.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.R

class RequiredFieldFocusListener(
    val fragment: CreateLoyaltyCardFragment,
    val caseIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // No branch clears an error, so a message set here stays until the layout's error is reset
        // elsewhere.
        when(caseIndex){
            0 -> {
                if (!hasFocus) {
                    if(fragment.binding.etFirstName.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutFirstName.error = fragment.getString(R.string.first_name_required)
                    }
                }
            }
            1 -> {
                if (!hasFocus) {
                    if(fragment.binding.etLastName.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutLastName.error = fragment.getString(R.string.last_name_required)
                    }
                }
            }
            2 -> {
                if (!hasFocus) {
                    if(fragment.binding.etAddressLineOne.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutAddressLineOne.error = fragment.getString(R.string.street_address_required)
                    }
                }
            }
            3 -> {
                if (!hasFocus) {
                    if(fragment.binding.etCity.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutCity.error = fragment.getString(R.string.city_required)
                    }
                }
            }
            else -> {
                // Any index above 3, or any negative one, falls here and checks the zip code
                // field.
                if (!hasFocus) {
                    if(fragment.binding.etZipCode.editableText.isNullOrEmpty()) {
                        fragment.binding.layoutZipCode.error = fragment.getString(R.string.zip_code_required)
                    }
                }
            }
        }
    }
}
