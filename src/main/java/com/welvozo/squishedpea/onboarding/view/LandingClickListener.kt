/*
 * Dispatches landing-screen button clicks into the view model: continuing as guest, asking for
 * login by putting a new Event into mutableNavigation, starting registration, or asking for the
 * location-permission step. Actions 1 and 4, and likewise 2 and 5, do the same work and differ
 * only in that 4 and 5 sentence-case the link action sent to MainActivityAnalyticsHelper. Guest
 * action 3 and the default branch report through OnboardingAnalyticsHelper.trackAccountEvents,
 * while action 0 continues as guest with no tracking at all.
 */
package com.welvozo.squishedpea.onboarding.view

import android.view.View
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingNavigation
import com.welvozo.squishedpea.utils.Event
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Shared click handler for the onboarding landing screen; [action] selects which button it serves.
 */
class LandingClickListener(
    private val fragment: OnboardingLandingFragment,
    private val action: Int
): View.OnClickListener{

    override fun onClick(view: View) {
        when (action) {
            0 ->
                with(fragment){
                    viewModel.continueAsGuest()
                }

            1 ->
                with(fragment){
                    // Login is requested by setting a fresh Event on the view model's
                    // mutableNavigation rather than navigating from this listener, so every click
                    // supplies a new Event object.
                    viewModel.mutableNavigation.value = Event(OnboardingLandingNavigation.LOGIN)

                    val eventName = getString(R.string.sign_in)
                    // Link text and link action are read from the same resource, so both carry the
                    // same string for this button.
                    val pageName = getString(R.string.sign_in)
                    val pageLocation = getString(R.string.onboarding_landing)


                    MainActivityAnalyticsHelper.trackClick(
                        linkText = eventName,
                        linkAction = pageName,
                        siteLocation = pageLocation
                    )

                }

            2 ->
                with(fragment){
                    viewModel.startRegistrationFlow()

                    val eventName = getString(R.string.sign_up)
                    val pageName = getString(R.string.sign_up)
                    val pageLocation = getString(R.string.onboarding_landing)

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = eventName,
                        linkAction = pageName,
                        siteLocation = pageLocation
                    )
                }

            3 ->
                with(fragment) {
                    viewModel.continueAsGuest()

                    // The guest_signin string is the only real value; the other three parameters
                    // are given as empty strings.
                    OnboardingAnalyticsHelper.trackAccountEvents(getString(R.string.guest_signin),"","","")
                }
            4 ->
                with(fragment){

                    viewModel.mutableNavigation.value = Event(OnboardingLandingNavigation.LOGIN)

                    val eventName = getString(R.string.sign_in)
                    // Unlike action 1, the link action here passes through toSentenceCase, while
                    // the link text stays the raw resource string.
                    val pageName = getString(R.string.sign_in).toSentenceCase()
                    val pageLocation = getString(R.string.onboarding_landing)

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = eventName,
                        linkAction = pageName,
                        siteLocation = pageLocation
                    )
                }
            5 ->
                with(fragment){
                    viewModel.startRegistrationFlow()
                    val eventName = getString(R.string.sign_up)
                    // Same sentence-casing as action 4, applied to the sign-up string; the page
                    // location matches action 2.
                    val pageName = getString(R.string.sign_up).toSentenceCase()
                    val pageLocation = getString(R.string.onboarding_landing)

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = eventName,
                        linkAction = pageName,
                        siteLocation = pageLocation
                    )
                }

            else ->
                with(fragment) {
                    // Default branch: any action outside 0–5 sets a LOCATION_PERMISSION Event and
                    // logs the same guest_signin account event as action 3.
                    viewModel.mutableNavigation.value = Event(OnboardingLandingNavigation.LOCATION_PERMISSION)

                    OnboardingAnalyticsHelper.trackAccountEvents(getString(R.string.guest_signin),"","","")
                }
        }
    }
}
