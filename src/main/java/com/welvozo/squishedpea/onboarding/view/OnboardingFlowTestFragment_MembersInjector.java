package com.welvozo.squishedpea.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFlowTestFragment_MembersInjector implements MembersInjector<OnboardingFlowTestFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(OnboardingFlowTestFragment instance) {
    }
}
