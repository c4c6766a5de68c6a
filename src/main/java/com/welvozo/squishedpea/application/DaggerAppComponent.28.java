package com.welvozo.squishedpea.application;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.elralix.viewmodel.CitrusViewModel;
import com.elralix.viewmodel.CitrusViewModel_Factory;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource_Factory;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.repo.EpsilonRepository_Factory;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel_Factory;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource_Factory;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.home.data.repository.HomeRepository_Factory;
import com.welvozo.squishedpea.home.di.HomeComponent;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository_Factory;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel_Factory;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel_Factory;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the application graph; the home graph below reaches app-wide bindings only through
 * AppComponentImpl's static accessors, each passed the owning AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Home graph. Every Provider field is null until initialize runs, and initialize writes them
     * in dependency order so each factory is built from providers that are already set.
     */
    public static final class HomeComponentImpl implements HomeComponent {
        private Provider<CartViewModel> cartViewModelProvider;
        private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;
        private Provider<ElraLixRepository> elraLixRepositoryProvider;
        private Provider<CitrusViewModel> citrusViewModelProvider;
        private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;
        private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;
        private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;
        private Provider<CouponListViewModel> couponListViewModelProvider;
        private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;
        private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;
        private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;
        private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;
        private Provider<EpsilonRepository> epsilonRepositoryProvider;
        private Provider<EpsilonViewModel> epsilonViewModelProvider;
        private Provider<FlyBuyViewModel> flyBuyViewModelProvider;
        private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;
        private Provider<HomeRepository> homeRepositoryProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<ParentCouponViewModel> parentCouponViewModelProvider;
        private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;
        private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;
        private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;
        private Provider<ProductDetailRepository> productDetailRepositoryProvider;
        private Provider<ProductDetailViewModel> productDetailViewModelProvider;
        private Provider<ProductListingRepository> productListingRepositoryProvider;
        private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;
        private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;
        private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;
        private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;
        private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;
        private Provider<RewardsViewModel> rewardsViewModelProvider;
        private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;
        private Provider<SaveRepository> saveRepositoryProvider;
        private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;
        private Provider<StorefrontViewModel> storefrontViewModelProvider;
        private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;
        private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;
        /**
         * Parent graph that every app-wide dependency in initialize is fetched through. initialize
         * reads it on its first statement, so it has to be assigned before initialize is called.
         */
        private final AppComponentImpl appComponentImpl;

        // Wires the data sources, repositories and view models of the home graph.
        private void initialize() {
            // Java reads a field's value when the argument is evaluated. A factory built from a
            // field not yet assigned would keep null for good, so each block below relies on its
            // inputs being assigned higher up. The locals are raw Provider, so the compiler does
            // not check their element type; swapping two of them in a constructor call would still
            // compile.
            Provider couponSearchDatabase = AppComponentImpl.roomInstanceProvider(appComponentImpl);
            couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(couponSearchDatabase);
            Provider saveServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            Provider saveCart = AppComponentImpl.cartProvider(appComponentImpl);
            Provider saveRemoteConfig = AppComponentImpl.remoteConfigProvider(appComponentImpl);
            saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(saveServerClient, saveCart, saveRemoteConfig);
            Provider weeklyAdDatabase = AppComponentImpl.roomInstanceProvider(appComponentImpl);
            WeeklyAdSearchLocalDataSource_Factory weeklyAdSearchFactory = new WeeklyAdSearchLocalDataSource_Factory(weeklyAdDatabase);
            weeklyAdSearchLocalDataSourceProvider = weeklyAdSearchFactory;
            // Must be set before the home, past purchases, coupon list, parent coupon, sponsored,
            // product detail, storefront and coupon details factories, which all read this field
            // further down. weeklyAdSearchFactory is the same object just stored in
            // weeklyAdSearchLocalDataSourceProvider.
            this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider,
                    saveRemoteDataSourceProvider, weeklyAdSearchFactory, AppComponentImpl.userProvider(appComponentImpl),
                    DispatcherModule_ProvidesIoDispatcherFactory.create());
            Provider homeServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            HomeRemoteDataSource_Factory homeRemoteDataSourceFactory = new HomeRemoteDataSource_Factory(homeServerClient);
            homeRemoteDataSourceProvider = homeRemoteDataSourceFactory;
            Provider homeUser = AppComponentImpl.userProvider(appComponentImpl);
            DispatcherModule_ProvidesIoDispatcherFactory homeIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // homeRepositoryProvider has to exist before HomeViewModel_Factory.create below, which
            // takes it as an argument.
            homeRepositoryProvider = new HomeRepository_Factory(homeRemoteDataSourceFactory, homeUser, homeIoDispatcher);
            // elraLixRemoteDataSourceProvider is assigned inside the argument list, so the data
            // source field is set before the repository factory receives it. The remote config
            // accessor is called twice, once for the data source and once for the repository.
            // Home, past purchases, sponsored, product detail, coupon details and citrus view
            // models all read elraLixRepositoryProvider later, so it must stay above them.
            elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.elraLixApiProvider(appComponentImpl),
                    AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl)),
                    AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl),
                    DispatcherModule_ProvidesIoDispatcherFactory.create());
            Provider earnMorePointsServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            Provider earnMorePointsRemoteConfig = AppComponentImpl.remoteConfigProvider(appComponentImpl);
            EarnMorePointsRemoteDataSource_Factory earnMorePointsRemoteDataSourceFactory = new EarnMorePointsRemoteDataSource_Factory(earnMorePointsServerClient,
                    earnMorePointsRemoteConfig);
            earnMorePointsRemoteDataSourceProvider = earnMorePointsRemoteDataSourceFactory;
            DispatcherModule_ProvidesIoDispatcherFactory earnMorePointsIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // The factory local is handed straight to RewardsViewModel_Factory; it is the same
            // object as earnMorePointsRepositoryProvider.
            EarnMorePointsRepository_Factory earnMorePointsRepositoryFactory = new EarnMorePointsRepository_Factory(earnMorePointsRemoteDataSourceFactory, earnMorePointsIoDispatcher);
            earnMorePointsRepositoryProvider = earnMorePointsRepositoryFactory;
            Provider rewardsRepository = AppComponentImpl.rewardsRepositoryProvider(appComponentImpl);
            Provider rewardsUser = AppComponentImpl.userProvider(appComponentImpl);
            Provider rewardsMemStore = AppComponentImpl.memStoreProvider(appComponentImpl);
            Provider rewardsLiveSharedPreference = AppComponentImpl.liveSharedPreferenceProvider(appComponentImpl);
            Provider rewardsLoyaltyRepository = AppComponentImpl.loyaltyRepositoryProvider(appComponentImpl);
            Provider rewardsPointsHistoryRepository = AppComponentImpl.pointsHistoryRepositoryProvider(appComponentImpl);
            // Built before homeViewModelProvider because the home factory takes this view model
            // provider as one of its dependencies.
            rewardsViewModelProvider = new RewardsViewModel_Factory(earnMorePointsRepositoryFactory, rewardsRepository, rewardsUser, rewardsMemStore,
                    rewardsLiveSharedPreference, rewardsLoyaltyRepository, rewardsPointsHistoryRepository);
            // Arguments are positional. Several share a raw or similar type, so their order must
            // follow the factory's parameter order exactly. saveRepositoryProvider,
            // homeRepositoryProvider, elraLixRepositoryProvider and rewardsViewModelProvider are
            // all assigned above.
            homeViewModelProvider = HomeViewModel_Factory.create(AppComponentImpl.cmsProvider(appComponentImpl),
                    this.saveRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl), homeRepositoryProvider,
                    AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl),
                    AppComponentImpl.serviceLocationProvider(appComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl),
                    AppComponentImpl.loyaltyRepositoryProvider(appComponentImpl), elraLixRepositoryProvider,
                    AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.storeRepositoryProvider(appComponentImpl),
                    rewardsViewModelProvider, AppComponentImpl.shoppingListProvider(appComponentImpl));
            cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.cartRepositoryProvider(appComponentImpl),
                    AppComponentImpl.cartRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl),
                    AppComponentImpl.liveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl),
                    AppComponentImpl.serviceLocationProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl),
                    AppComponentImpl.cartLocalDataSourceProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl));
            Provider timeSlotRemoteDataSource = AppComponentImpl.timeSlotRemoteDataSourceProvider(appComponentImpl);
            Provider timeSlotLocalDataSource = AppComponentImpl.timeSlotLocalDataSourceProvider(appComponentImpl);
            Provider timeSlotRemoteConfig = AppComponentImpl.remoteConfigProvider(appComponentImpl);
            DispatcherModule_ProvidesIoDispatcherFactory timeSlotIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // The repository factory local is reused directly by the time slot view model factory
            // two statements later.
            TimeSlotSelectorRepository_Factory timeSlotSelectorRepositoryFactory = new TimeSlotSelectorRepository_Factory(timeSlotRemoteDataSource, timeSlotLocalDataSource,
                    timeSlotRemoteConfig, timeSlotIoDispatcher);
            timeSlotSelectorRepositoryProvider = timeSlotSelectorRepositoryFactory;
            Provider timeSlotUser = AppComponentImpl.userProvider(appComponentImpl);
            Provider timeSlotOrderRepository = AppComponentImpl.orderRepositoryProvider(appComponentImpl);
            Provider timeSlotCart = AppComponentImpl.cartProvider(appComponentImpl);
            timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryFactory, timeSlotUser, timeSlotOrderRepository,
                    timeSlotCart);
            // This local data source, together with the two remote ones below, feeds the listing
            // repository built inline in the past purchases call.
            Provider productSearchDatabase = AppComponentImpl.roomInstanceProvider(appComponentImpl);
            productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(productSearchDatabase);
            Provider searchServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            Provider searchCart = AppComponentImpl.cartProvider(appComponentImpl);
            searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(searchServerClient, searchCart);
            Provider productDetailServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            Provider productDetailCart = AppComponentImpl.cartProvider(appComponentImpl);
            // productDetailRemoteDataSourceProvider is read twice: by the listing repository in
            // the next statement and by ProductDetailRepository_Factory further down. It must be
            // assigned before both.
            productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(productDetailServerClient, productDetailCart);
            // productListingRepositoryProvider is assigned inside the argument list, so the field
            // is set before PastPurchasesViewModel_Factory receives it. The listing repository is
            // given the IO dispatcher factory, while the view model gets the default dispatcher
            // factory.
            pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider,
                    searchRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl),
                    productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()),
                    AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl),
                    AppComponentImpl.userProvider(appComponentImpl), this.saveRepositoryProvider, elraLixRepositoryProvider,
                    AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl),
                    DispatcherModule_ProvidesDefaultDispatcherFactory.create());
            // This local shadows the field of the same name. From here to the end of the method an
            // unqualified saveRepositoryProvider means this local, which holds the same reference
            // as this.saveRepositoryProvider.
            Provider<SaveRepository> saveRepositoryProvider = this.saveRepositoryProvider;
            Provider couponListUser = AppComponentImpl.userProvider(appComponentImpl);
            Provider couponListClipHelper = AppComponentImpl.couponClipPersistenceDataHelperProvider(appComponentImpl);
            Provider couponListShoppingList = AppComponentImpl.shoppingListProvider(appComponentImpl);
            couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, couponListUser,
                    couponListClipHelper, couponListShoppingList);
            // Another alias of the same field; the coupon list and parent coupon factories receive
            // identical inputs in the same order.
            Provider<SaveRepository> parentCouponSaveRepositoryProvider = this.saveRepositoryProvider;
            Provider parentCouponUser = AppComponentImpl.userProvider(appComponentImpl);
            Provider parentCouponClipHelper = AppComponentImpl.couponClipPersistenceDataHelperProvider(appComponentImpl);
            Provider parentCouponShoppingList = AppComponentImpl.shoppingListProvider(appComponentImpl);
            parentCouponViewModelProvider = new ParentCouponViewModel_Factory(parentCouponSaveRepositoryProvider, parentCouponUser,
                    parentCouponClipHelper, parentCouponShoppingList);
            Provider productDetailDatabase = AppComponentImpl.roomInstanceProvider(appComponentImpl);
            ProductDetailLocalDataSource_Factory productDetailLocalDataSourceFactory = new ProductDetailLocalDataSource_Factory(productDetailDatabase);
            productDetailLocalDataSourceProvider = productDetailLocalDataSourceFactory;
            // Reuses the product detail remote data source already given to the listing
            // repository, together with the local data source factory created just above.
            productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceFactory,
                    productDetailRemoteDataSourceProvider, AppComponentImpl.shoppingListRemoteDataSourceProvider(appComponentImpl),
                    AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
            Provider couponDetailsServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            CouponDetailsRemoteDataSource_Factory couponDetailsRemoteDataSourceFactory = new CouponDetailsRemoteDataSource_Factory(couponDetailsServerClient);
            couponDetailsRemoteDataSourceProvider = couponDetailsRemoteDataSourceFactory;
            Provider couponDetailsUser = AppComponentImpl.userProvider(appComponentImpl);
            DispatcherModule_ProvidesIoDispatcherFactory couponDetailsIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // Must precede the product detail and coupon details view model factories, which both
            // take couponDetailsRepositoryProvider.
            couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceFactory, couponDetailsUser, couponDetailsIoDispatcher);
            Provider productSponsoredServerClient = AppComponentImpl.serverClientProvider(appComponentImpl);
            ProductSponsoredRemoteDataSource_Factory productSponsoredRemoteDataSourceFactory = new ProductSponsoredRemoteDataSource_Factory(productSponsoredServerClient);
            productSponsoredRemoteDataSourceProvider = productSponsoredRemoteDataSourceFactory;
            DispatcherModule_ProvidesIoDispatcherFactory productSponsoredIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // productSponsoredRepositoryProvider is read by the sponsored view model factory
            // below.
            productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceFactory, productSponsoredIoDispatcher);
            Provider quotientElevaateRemoteDataSource = AppComponentImpl.quotientElevaateRemoteDataSourceProvider(appComponentImpl);
            DispatcherModule_ProvidesIoDispatcherFactory quotientElevaateIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // Needed by the sponsored, product detail and coupon details view model factories, so
            // it is assigned before all three.
            quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(quotientElevaateRemoteDataSource, quotientElevaateIoDispatcher);
            // Built before productDetailViewModelProvider because the product detail factory takes
            // this view model provider as a dependency.
            productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.userProvider(appComponentImpl),
                    productSponsoredRepositoryProvider, AppComponentImpl.cartRepositoryProvider(appComponentImpl),
                    AppComponentImpl.cartProvider(appComponentImpl), this.saveRepositoryProvider,
                    quotientElevaateRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl),
                    elraLixRepositoryProvider);
            // All of its inputs are assigned above: productDetailRepositoryProvider,
            // couponDetailsRepositoryProvider, productSponsoredViewModelProvider,
            // quotientElevaateRepositoryProvider and elraLixRepositoryProvider.
            productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.userProvider(appComponentImpl),
                    productDetailRepositoryProvider, AppComponentImpl.cartRepositoryProvider(appComponentImpl),
                    AppComponentImpl.cartProvider(appComponentImpl), this.saveRepositoryProvider, couponDetailsRepositoryProvider,
                    productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider,
                    AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl));
            Provider<SaveRepository> storefrontSaveRepositoryProvider = this.saveRepositoryProvider;
            Provider storefrontShoppingList = AppComponentImpl.shoppingListProvider(appComponentImpl);
            Provider storefrontUser = AppComponentImpl.userProvider(appComponentImpl);
            storefrontViewModelProvider = new StorefrontViewModel_Factory(storefrontSaveRepositoryProvider, storefrontShoppingList,
                    storefrontUser);
            // CouponExpirationDateHelper_Factory.create() takes no providers, so the helper does
            // not depend on anything in this graph. This view model gets the default dispatcher
            // factory, not the IO one.
            couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider,
                    this.saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(),
                    AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl),
                    AppComponentImpl.userProvider(appComponentImpl), quotientElevaateRepositoryProvider,
                    AppComponentImpl.couponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider,
                    AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl),
                    DispatcherModule_ProvidesDefaultDispatcherFactory.create());
            Provider epsilonRetrofit = AppComponentImpl.epsilonRetrofitProvider(appComponentImpl);
            Provider epsilonRemoteConfig = AppComponentImpl.remoteConfigProvider(appComponentImpl);
            // The assignment expression has the field's type, Provider<EpsilonRemoteDataSource>.
            // The cast brings back the factory type that EpsilonRepository_Factory's constructor
            // takes. It cannot fail, because the value was just created as that class.
            EpsilonRemoteDataSource_Factory epsilonRemoteDataSourceFactory = (EpsilonRemoteDataSource_Factory) (epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(epsilonRetrofit,
                    epsilonRemoteConfig));
            DispatcherModule_ProvidesIoDispatcherFactory epsilonIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // Same pattern as above: the field gets the repository factory, and the cast restores
            // its concrete type for EpsilonViewModel_Factory.
            EpsilonRepository_Factory epsilonRepositoryFactory = (EpsilonRepository_Factory) (epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceFactory,
                    epsilonIoDispatcher));
            Provider epsilonUser = AppComponentImpl.userProvider(appComponentImpl);
            epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryFactory, epsilonUser);
            // Reads elraLixRepositoryProvider, which was set near the top of this method.
            citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider,
                    AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
            Provider userProfileRepository = AppComponentImpl.userProfileRepositoryProvider(appComponentImpl);
            // The user profile repository comes from the parent graph; nothing built in this
            // method feeds it.
            userProfileViewModelProvider = new UserProfileViewModel_Factory(userProfileRepository);
            Provider flyBuyUser = AppComponentImpl.userProvider(appComponentImpl);
            flyBuyViewModelProvider = new FlyBuyViewModel_Factory(flyBuyUser);
        }
    }
}
