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
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel_Factory;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource_Factory;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.home.data.repository.HomeRepository_Factory;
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
 * Top-level holder for the component implementations. Bindings are changed in their modules and
 * injected constructors, not by editing the wiring in this class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
	/**
	 * Per-component wiring for the FlyBuy subcomponent. Feature data sources, repositories and
	 * view models are assembled here from providers owned by the parent AppComponentImpl. The
	 * fields are assigned only in initialize, which is why they are not final.
	 */
	public static final class FlyBuyComponentImpl implements FlyBuyComponent {
		/**
		 * Each field holds a Provider, not an instance. The object is built only when get() is
		 * called on it. Nothing in this class wraps these in a caching provider, so whether an
		 * instance is shared depends only on the factory behind it.
		 */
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
		 * Every app-wide binding (user, cart, remote config, Room instance, server client) is read
		 * through static accessors that take this instance. This field has to be set before
		 * initialize runs.
		 */
		private final AppComponentImpl appComponentImpl;

		/**
		 * Each assignment passes provider fields that earlier lines have already set, and the
		 * factory keeps those references, not their values. Moving a line above the ones it reads
		 * passes a null field into that factory. For example, saveRepositoryProvider needs the
		 * three data-source providers set before it. Two view models also take another view
		 * model's provider: homeViewModelProvider takes rewardsViewModelProvider, and
		 * productDetailViewModelProvider takes productSponsoredViewModelProvider. Those two must
		 * stay below the provider they take. The method must run after appComponentImpl is
		 * assigned, because every line reads it.
		 */
		private void initialize() {
			// The four local data sources (coupon search, weekly ad search, product search,
			// product detail) are all built from the same Room instance provider held by the
			// parent component.
			this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(this.appComponentImpl));
			this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl));
			this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(this.appComponentImpl));
			// The coupon search, save remote and weekly ad search providers must all be assigned
			// by this point. The repository also gets the user provider and a fresh IO dispatcher
			// provider.
			this.saveRepositoryProvider = SaveRepository_Factory.create(this.couponSearchLocalDataSourceProvider, this.saveRemoteDataSourceProvider, this.weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.homeRemoteDataSourceProvider = new HomeRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
			// Each call to the dispatcher module's create() returns a provider for the IO
			// dispatcher. Calling it once per factory, as done throughout this method, has the
			// same effect as sharing one.
			this.homeRepositoryProvider = new HomeRepository_Factory(this.homeRemoteDataSourceProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			// The Citrus remote source is the only one here that takes the service provider as
			// well as the server client. Its repository on the next line must follow it.
			this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(this.appComponentImpl), AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl));
			this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(this.elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.earnMorePointsRemoteDataSourceProvider = new EarnMorePointsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl));
			this.earnMorePointsRepositoryProvider = new EarnMorePointsRepository_Factory(this.earnMorePointsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
			// The rewards view model needs the earn-more-points repository from the line above. It
			// also takes both the live and the plain shared-preference providers.
			this.rewardsViewModelProvider = new RewardsViewModel_Factory(this.earnMorePointsRepositoryProvider, AppComponentImpl.getRewardsRepositoryProvider(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getCMSProvider(this.appComponentImpl), AppComponentImpl.getSiteConfigProvider(this.appComponentImpl), AppComponentImpl.getProvideLiveSharedPreferenceProvider(this.appComponentImpl), AppComponentImpl.getProvideSharedPreferenceProvider(this.appComponentImpl));
			// This takes rewardsViewModelProvider from the line above, alongside
			// elraLixRepositoryProvider and saveRepositoryProvider. All three must already be
			// assigned, or this factory holds a null for them.
			this.homeViewModelProvider = HomeViewModel_Factory.create(AppComponentImpl.getStoreRepositoryProvider(this.appComponentImpl), this.saveRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), this.homeRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), AppComponentImpl.orderProviderOf(this.appComponentImpl), AppComponentImpl.memStoreProviderOf(this.appComponentImpl), AppComponentImpl.getProvideLiveSharedPreferenceProvider(this.appComponentImpl), this.elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.getOrderStatusViewModelProvider(this.appComponentImpl), this.rewardsViewModelProvider, AppComponentImpl.getShoppingListProvider(this.appComponentImpl));
			this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getSiteConfigProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), AppComponentImpl.orderProviderOf(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl));
			// The time-slot repository reads the remote and login sources straight from the parent
			// component. Only its view model on the next line depends on it.
			this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(this.appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(this.timeSlotSelectorRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.memStoreProviderOf(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl));
			this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(this.appComponentImpl));
			this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl));
			this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl));
			// productDetailRemoteDataSourceProvider is shared with productDetailRepositoryProvider
			// further down. One field feeds both repositories, so it must be set before either.
			this.productListingRepositoryProvider = ProductListingRepository_Factory.create(this.productSearchLocalDataSourceProvider, this.searchRemoteDataSourceProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), this.productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
			// This view model and the coupon details one are the only ones here given the default
			// dispatcher rather than the IO dispatcher. Swapping the two factories changes which
			// thread pool their work runs on.
			this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(this.productListingRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl), this.saveRepositoryProvider, this.elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
			this.couponListViewModelProvider = new CouponListViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl));
			this.parentCouponViewModelProvider = new ParentCouponViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl));
			this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(this.appComponentImpl));
			// This reuses the same remote product-detail provider as the listing repository. It
			// adds the Room-backed local source assigned on the previous line.
			this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(this.productDetailLocalDataSourceProvider, this.productDetailRemoteDataSourceProvider, AppComponentImpl.getShoppingListRemoteDataSourceProvider(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
			this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(this.couponDetailsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
			this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(this.productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
			// The Quotient repository from the previous line, and the sponsored repository, must
			// be assigned before this view model is wired.
			this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.getUserProvider(this.appComponentImpl), this.productSponsoredRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), this.saveRepositoryProvider, this.quotientElevaateRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), this.elraLixRepositoryProvider);
			// This depends on productSponsoredViewModelProvider, so it has to stay after the line
			// that builds it. It also needs the detail repository, coupon details repository,
			// Quotient repository and Citrus repository providers assigned above.
			this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.getUserProvider(this.appComponentImpl), this.productDetailRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), this.saveRepositoryProvider, this.couponDetailsRepositoryProvider, this.productSponsoredViewModelProvider, this.quotientElevaateRepositoryProvider, this.elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl));
			this.storefrontViewModelProvider = new StorefrontViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.getShoppingListProvider(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl));
			// The coupon expiration helper factory takes no dependencies, so create() is called
			// inline rather than stored in a field. This view model also takes the default
			// dispatcher, not IO.
			this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(this.couponDetailsRepositoryProvider, this.saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.getCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.getCartProvider(this.appComponentImpl), AppComponentImpl.getUserProvider(this.appComponentImpl), this.quotientElevaateRepositoryProvider, AppComponentImpl.getCouponClipPersistenceDataHelperProvider(this.appComponentImpl), this.elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.getShoppingListProvider(this.appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
			// The Epsilon remote source is built on its own Retrofit provider from the parent
			// component, not the shared server client. The repository and view model below are
			// chained from it in order.
			this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl));
			this.epsilonRepositoryProvider = new EpsilonRepository_Factory(this.epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
			this.epsilonViewModelProvider = new EpsilonViewModel_Factory(this.epsilonRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl));
			this.citrusViewModelProvider = CitrusViewModel_Factory.create(this.elraLixRepositoryProvider, AppComponentImpl.getUserProvider(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl));
			this.userProfileViewModelProvider = new UserProfileViewModel_Factory(AppComponentImpl.getUserProfileRepositoryProvider(this.appComponentImpl));
			// The FlyBuy view model needs only the user provider, so it can be assigned at any
			// point in this method.
			this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.getUserProvider(this.appComponentImpl));
		}
	}

}
