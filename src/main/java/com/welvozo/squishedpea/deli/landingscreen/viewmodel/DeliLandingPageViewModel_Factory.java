/*
 * Produces DeliLandingPageViewModel instances, each wrapping a DeliLandingPageRepository taken
 * from the stored provider when get is called.
 */
package com.welvozo.squishedpea.deli.landingscreen.viewmodel;

import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliLandingPageViewModel_Factory implements Factory<DeliLandingPageViewModel> {
  /**
   * Typed as a general Provider, as the constructor's parameter is.
   */
  public final Provider<DeliLandingPageRepository> repositoryProvider;

  /**
   * Any Provider of the repository is accepted, including a repository factory, and it is not
   * invoked until get.
   */
  public DeliLandingPageViewModel_Factory(
      Provider<DeliLandingPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeliLandingPageViewModel get() {
    // Builds a fresh view model per call, calling the provider again each time for its repository.
    return new DeliLandingPageViewModel(repositoryProvider.get());
  }
}
