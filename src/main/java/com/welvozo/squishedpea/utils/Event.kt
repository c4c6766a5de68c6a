package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingNavigation

/**
 * T is not tied to content, which is always an OnboardingLandingNavigation.
 */
open class Event<out T>(private val content: OnboardingLandingNavigation) {

    var hasBeenHandled = false

    /** The content the first time it is asked for; null once it has been handled. */
    fun getContentIfNotHandled(): OnboardingLandingNavigation? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether or not it has been handled. */
    fun peekContent(): OnboardingLandingNavigation = content
}
