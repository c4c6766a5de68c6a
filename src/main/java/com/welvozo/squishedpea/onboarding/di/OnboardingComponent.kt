/*
 * Dagger subcomponent that injects the onboarding landing, find-store and flow-test fragments.
 * Each fragment gets a fresh instance from the no-argument factory and injects itself.
 */
package com.welvozo.squishedpea.onboarding.di

import com.welvozo.squishedpea.onboarding.view.OnboardingFindStoreFragment
import com.welvozo.squishedpea.onboarding.view.OnboardingFlowTestFragment
import com.welvozo.squishedpea.onboarding.view.OnboardingLandingFragment

import dagger.Subcomponent

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Subcomponent
@ExperimentalCoroutinesApi
interface OnboardingComponent {

    fun inject(landingFragment: OnboardingLandingFragment)
    fun inject(onboardingFindStoreFragment: OnboardingFindStoreFragment)
    fun inject(flowTestFragment: OnboardingFlowTestFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): OnboardingComponent
    }
}
