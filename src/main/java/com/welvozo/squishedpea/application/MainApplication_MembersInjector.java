/*
 * Fills three fields of a MainApplication instance from providers: remoteConfig, memStore and
 * sharedPrefs. injectMembers pulls one value from each provider and assigns it through a static
 * inject method that writes the field directly. The static methods can also be called on their own
 * to set a single field without the others. Providers are held from construction and queried anew
 * on every injectMembers call.
 */
package com.welvozo.squishedpea.application;

import android.content.SharedPreferences;

import com.welvozo.squishedpea.utils.MemStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<MemStore> memStoreProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public MainApplication_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<MemStore> memStoreProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.memStoreProvider = memStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<MemStore> memStoreProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new MainApplication_MembersInjector(remoteConfigProvider, memStoreProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Order is remote config, then memory store, then shared preferences; each provider's get()
    // runs just before its field is set, so an exception from one provider leaves the fields after
    // it unset.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemStore(instance, memStoreProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.welvozo.squishedpea.application.MainApplication.memStore")
  public static void injectMemStore(MainApplication instance, MemStore memStore) {
    instance.memStore = memStore;
  }

  @InjectedFieldSignature("com.welvozo.squishedpea.application.MainApplication.remoteConfig")
  public static void injectRemoteConfig(MainApplication instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.welvozo.squishedpea.application.MainApplication.sharedPrefs")
  @Named
  public static void injectSharedPrefs(MainApplication instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
