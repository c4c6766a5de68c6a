package com.welvozo.squishedpea.registration.view

internal class EmailValidator(
    val fragment: CreateLoyaltyCardFragment
):(Boolean)-> Unit {
    override fun invoke(isValid: Boolean) {
        // An invalid result clears nothing here; the error it already shows stays until a later
        // valid result.
        if (isValid)
            fragment.clearError(fragment.binding.layoutEmail)

        // The error for an invalid email is shown by the focus listener
        fragment.binding.etEmail.onFocusChangeListener = EmailFocusListener(isValid,fragment)

    }
}
