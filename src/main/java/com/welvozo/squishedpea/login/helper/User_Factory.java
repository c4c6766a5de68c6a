package com.welvozo.squishedpea.login.helper;

import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class User_Factory implements Factory<User> {
  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

  private final Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider;

  private final Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider;

  private final Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public User_Factory(Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider,
      Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider,
      Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.userProfileRemoteDataSourceProvider = userProfileRemoteDataSourceProvider;
    this.loyaltyCardRemoteDataSourceProvider = loyaltyCardRemoteDataSourceProvider;
    this.methodSelectorRemoteDataSourceProvider = methodSelectorRemoteDataSourceProvider;
    this.timeSlotRemoteDataSourceProvider = timeSlotRemoteDataSourceProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public User get() {
    return newInstance(loginRemoteDataSourceProvider.get(),
        userProfileRemoteDataSourceProvider.get(), loyaltyCardRemoteDataSourceProvider.get(),
        methodSelectorRemoteDataSourceProvider.get(), timeSlotRemoteDataSourceProvider.get(),
        liveSharedPreferencesProvider.get(), userUtilsProvider.get(), dispatcherProvider.get());
  }

  public static User_Factory create(Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider,
      Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider,
      Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new User_Factory(loginRemoteDataSourceProvider, userProfileRemoteDataSourceProvider,
        loyaltyCardRemoteDataSourceProvider, methodSelectorRemoteDataSourceProvider,
        timeSlotRemoteDataSourceProvider, liveSharedPreferencesProvider, userUtilsProvider,
        dispatcherProvider);
  }

  public static User newInstance(LoginRemoteDataSource loginRemoteDataSource,
      UserProfileRemoteDataSource userProfileRemoteDataSource,
      LoyaltyCardRemoteDataSource loyaltyCardRemoteDataSource,
      MethodSelectorRemoteDataSource methodSelectorRemoteDataSource,
      TimeSlotRemoteDataSource timeSlotRemoteDataSource,
      LiveSharedPreferences liveSharedPreferences, UserUtils userUtils,
      CoroutineDispatcher dispatcher) {
    return new User(loginRemoteDataSource, userProfileRemoteDataSource, loyaltyCardRemoteDataSource,
        methodSelectorRemoteDataSource, timeSlotRemoteDataSource, liveSharedPreferences, userUtils,
        dispatcher);
  }
}
