package com.welvozo.squishedpea.onboarding.util;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingUtil_Factory implements Factory<OnboardingUtil> {
    public final Provider<RemoteConfig> configProvider;
    public final Provider<LiveSharedPreferences> preferencesProvider;

    public OnboardingUtil_Factory(Provider<RemoteConfig> configProvider, Provider<LiveSharedPreferences> preferencesProvider) {
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final OnboardingUtil get() {
        // Argument order must match the OnboardingUtil constructor: config first, then
        // preferences.
        return new OnboardingUtil(this.configProvider.get(), this.preferencesProvider.get());
    }
}
