/*
 * Empty Dagger module for onboarding, so it adds no bindings.
 */
package com.welvozo.squishedpea.onboarding.di

import dagger.Module

@Module
abstract class OnboardingModule {
}
