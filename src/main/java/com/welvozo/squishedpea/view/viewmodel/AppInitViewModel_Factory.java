package com.welvozo.squishedpea.view.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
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
public final class AppInitViewModel_Factory implements Factory<AppInitViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GlobalWebViewRepository> globalWeViewRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SiteConfig> siteConfigProvider;

  private final Provider<CMS> cmsHelperProvider;

  private final Provider<User> userProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public AppInitViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GlobalWebViewRepository> globalWeViewRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<SiteConfig> siteConfigProvider,
      Provider<CMS> cmsHelperProvider, Provider<User> userProvider,
      Provider<ShoppingList> shoppingListProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.globalWeViewRepositoryProvider = globalWeViewRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.siteConfigProvider = siteConfigProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.userProvider = userProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public AppInitViewModel get() {
    return newInstance(loginRepositoryProvider.get(), globalWeViewRepositoryProvider.get(),
        remoteConfigProvider.get(), siteConfigProvider.get(), cmsHelperProvider.get(),
        userProvider.get(), shoppingListProvider.get());
  }

  public static AppInitViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GlobalWebViewRepository> globalWeViewRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<SiteConfig> siteConfigProvider,
      Provider<CMS> cmsHelperProvider, Provider<User> userProvider,
      Provider<ShoppingList> shoppingListProvider) {
    return new AppInitViewModel_Factory(loginRepositoryProvider, globalWeViewRepositoryProvider,
        remoteConfigProvider, siteConfigProvider, cmsHelperProvider, userProvider,
        shoppingListProvider);
  }

  public static AppInitViewModel newInstance(LoginRepository loginRepository,
      GlobalWebViewRepository globalWeViewRepository, RemoteConfig remoteConfig,
      SiteConfig siteConfig, CMS cmsHelper, User user, ShoppingList shoppingList) {
    return new AppInitViewModel(loginRepository, globalWeViewRepository, remoteConfig, siteConfig,
        cmsHelper, user, shoppingList);
  }
}
