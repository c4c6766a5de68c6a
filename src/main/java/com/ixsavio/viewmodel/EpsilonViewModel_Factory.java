package com.ixsavio.viewmodel;

import com.ixsavio.repo.EpsilonRepository;
import com.welvozo.squishedpea.login.helper.User;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpsilonViewModel_Factory implements Factory<EpsilonViewModel> {
  private final Provider<EpsilonRepository> repositoryProvider;

  private final Provider<User> userProvider;

  public EpsilonViewModel_Factory(Provider<EpsilonRepository> repositoryProvider,
      Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public EpsilonViewModel get() {
    return newInstance(repositoryProvider.get(), userProvider.get());
  }

  public static EpsilonViewModel_Factory create(Provider<EpsilonRepository> repositoryProvider,
      Provider<User> userProvider) {
    return new EpsilonViewModel_Factory(repositoryProvider, userProvider);
  }

  public static EpsilonViewModel newInstance(EpsilonRepository repository, User user) {
    return new EpsilonViewModel(repository, user);
  }
}
