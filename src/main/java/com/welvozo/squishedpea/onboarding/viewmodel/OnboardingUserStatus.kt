/*
 * Three states a user can be in when onboarding starts.
 */
package com.welvozo.squishedpea.onboarding.viewmodel

enum class OnboardingUserStatus {
    RETURN_AUTHENTICATED,
    RETURN_UNAUTHENTICATED,
    NEW_USER
}
