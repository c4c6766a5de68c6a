/*
 * Destinations the landing screen can ask its view to open.
 */
package com.welvozo.squishedpea.onboarding.viewmodel

enum class OnboardingLandingNavigation {
    REGISTRATION,
    LOGIN,
    LOCATION_PERMISSION,
    HOME
}
