/*
 * Fills the viewModelFactory field of a MaintenanceModeFragment that was created elsewhere. The
 * injector holds a Provider of DaggerViewModelFactory. Each injectMembers call asks that provider
 * for a factory and passes it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package com.welvozo.squishedpea.application.maintenancemode.view;

import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModeFragment_MembersInjector implements MembersInjector<MaintenanceModeFragment> {
  /**
   * This provider is read on every injectMembers call, not at construction. Whether two fragments
   * get the same factory therefore depends on the binding behind the provider.
   */
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public MaintenanceModeFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MaintenanceModeFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new MaintenanceModeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceModeFragment instance) {
    // The factory is resolved before the field write. If the provider throws, the fragment is left
    // with its field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes.
   */
  @InjectedFieldSignature("com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment.viewModelFactory")
  public static void injectViewModelFactory(MaintenanceModeFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no setter, so viewModelFactory must stay non-private
    // for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
