package com.welvozo.squishedpea.onboarding.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingLandingViewModel_Factory implements Factory<OnboardingLandingViewModel> {
    public final Provider<OnboardingUtil> utilProvider;
    public final Provider<User> userProvider;

    public OnboardingLandingViewModel_Factory(Provider<User> userProvider, Provider<OnboardingUtil> utilProvider) {
        this.userProvider = userProvider;
        this.utilProvider = utilProvider;
    }

    @Override
    public final OnboardingLandingViewModel get() {
        // The user comes before the util here, unlike the flow view model factory.
        return new OnboardingLandingViewModel(this.userProvider.get(), this.utilProvider.get());
    }
}
