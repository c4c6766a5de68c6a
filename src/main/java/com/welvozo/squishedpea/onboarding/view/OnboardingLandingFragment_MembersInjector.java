package com.welvozo.squishedpea.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingLandingFragment_MembersInjector implements MembersInjector<OnboardingLandingFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(OnboardingLandingFragment instance) {
    }
}
