package com.welvozo.squishedpea.rewards.viewmodel;

import android.content.SharedPreferences;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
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
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<CMS> cmsProvider;

  private final Provider<SiteConfig> siteConfigProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RewardsViewModel_Factory(
      Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<User> userProvider,
      Provider<CMS> cmsProvider, Provider<SiteConfig> siteConfigProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.earnMorePointsRepositoryProvider = earnMorePointsRepositoryProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.userProvider = userProvider;
    this.cmsProvider = cmsProvider;
    this.siteConfigProvider = siteConfigProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RewardsViewModel get() {
    return newInstance(earnMorePointsRepositoryProvider.get(), rewardsRepositoryProvider.get(),
        userProvider.get(), cmsProvider.get(), siteConfigProvider.get(),
        liveSharedPreferencesProvider.get(), sharedPreferencesProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<User> userProvider,
      Provider<CMS> cmsProvider, Provider<SiteConfig> siteConfigProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RewardsViewModel_Factory(earnMorePointsRepositoryProvider, rewardsRepositoryProvider,
        userProvider, cmsProvider, siteConfigProvider, liveSharedPreferencesProvider,
        sharedPreferencesProvider);
  }

  public static RewardsViewModel newInstance(EarnMorePointsRepository earnMorePointsRepository,
      RewardsRepository rewardsRepository, User user, CMS cms, SiteConfig siteConfig,
      LiveSharedPreferences liveSharedPreferences, SharedPreferences sharedPreferences) {
    return new RewardsViewModel(earnMorePointsRepository, rewardsRepository, user, cms, siteConfig,
        liveSharedPreferences, sharedPreferences);
  }
}
