/*
 * Drives the landing screen by posting one-shot navigation Events and mirroring the user's
 * registration flag into loggedIn. Two coroutines started in init listen for the ViewModel's
 * lifetime. One turns a true from onboardingUtil.events into a location-permission navigation and
 * then writes false back. The other re-reads user.registered on each updateFlow emission. The
 * public methods post their destination directly.
 */
package com.welvozo.squishedpea.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.utils.Event
import kotlinx.coroutines.launch

class OnboardingLandingViewModel(
    val user: User,
    val onboardingUtil: OnboardingUtil
) : ViewModel() {

    val mutableStatus = MutableLiveData<OnboardingUserStatus>()
    val status: LiveData<OnboardingUserStatus> = mutableStatus

    val mutableNavigation = MutableLiveData<Event<OnboardingLandingNavigation>>()
    val navigation: LiveData<Event<OnboardingLandingNavigation>> = mutableNavigation

    private val mutableLoggedIn = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> = mutableLoggedIn

    init {
        viewModelScope.launch {
            onboardingUtil.events.collect {
                // A false, including the one written back below, is ignored, so the reset does not
                // cause a second navigation.
                if (it) {
                    mutableNavigation.value = Event(OnboardingLandingNavigation.LOCATION_PERMISSION)
                    // Reset the flag once the navigation has been issued
                    onboardingUtil.mutableEvents.tryEmit(false)
                }
            }
        }
        viewModelScope.launch {
            user.updateFlow.collect {
                // The emitted item is unused; only the current registered flag is published.
                mutableLoggedIn.value = user.registered
            }
        }
    }

    /** Continue without signing in: on to the location permission and store finder. */
    fun continueAsGuest() {
        // Same destination as the events path, but it is posted without touching onboardingUtil's
        // flag.
        mutableNavigation.value = Event(OnboardingLandingNavigation.LOCATION_PERMISSION)
    }

    fun navigateHome() {
        mutableNavigation.value = Event(OnboardingLandingNavigation.HOME)
    }

    fun startRegistrationFlow() {
        viewModelScope.launch {
            mutableNavigation.value = Event(OnboardingLandingNavigation.REGISTRATION)
        }
    }
}
