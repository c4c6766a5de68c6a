package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingNavigation

/**
 * T is not tied to content, which is always an OnboardingLandingNavigation.
 */
open class Event<out T>(private val content: OnboardingLandingNavigation) {

    var hasBeenHandled = false
}
