package com.welvozo.squishedpea.onboarding.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFlowViewModel_Factory implements Factory<OnboardingFlowViewModel> {
    public final Provider<LoginRepository> repositoryProvider;
    public final Provider<OnboardingUtil> utilProvider;
    public final Provider<User> userProvider;

    public OnboardingFlowViewModel_Factory(Provider<OnboardingUtil> utilProvider, Provider<User> userProvider, Provider<LoginRepository> repositoryProvider) {
        this.utilProvider = utilProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final OnboardingFlowViewModel get() {
        // Providers are queried in argument order, so util is resolved before user and the
        // repository.
        return new OnboardingFlowViewModel(this.utilProvider.get(), this.userProvider.get(), this.repositoryProvider.get());
    }
}
