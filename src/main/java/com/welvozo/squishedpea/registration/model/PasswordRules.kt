/*
 * Paired pass and fail outcomes for four password checks (lowercase, uppercase, number, minimum
 * characters), with one object per outcome.
 */
package com.welvozo.squishedpea.registration.model

sealed class PasswordRules {

    object HasLowercase : PasswordRules()
    object NoLowercase : PasswordRules()

    object HasUppercase : PasswordRules()
    object NoUppercase : PasswordRules()

    object HasNumber : PasswordRules()
    object NoNumber : PasswordRules()

    object HasMinChar : PasswordRules()
    object NoMinChar : PasswordRules()
}
