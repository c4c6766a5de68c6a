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
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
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
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel_Factory;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource_Factory;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource_Factory;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource_Factory;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository_Factory;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.shop.view.PastPurchasesFragment;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel_Factory;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Subcomponent graph for the shop screens. Its own providers are built once, in initialize(),
   * and the bindings it needs from the application graph are read through the enclosing
   * AppComponentImpl.
   */
  public static final class ShopComponentImpl implements ShopComponent {

    /**
     * Parent graph that every AppComponentImpl.getXxxProvider(appComponentImpl) call in
     * initialize() reads from. Those parent providers are handed over as Provider objects, so each
     * object they give out comes from the parent, not from this subcomponent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Every field below stays null until initialize() runs. Any factory built from a field that is
     * still null keeps that null and fails only later, when get() is called on it.
     */
    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<UserClippedCouponPreferenceRemoteDataSource> userClippedCouponPreferenceRemoteDataSourceProvider;

    private Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    /**
     * Order matters here: each line may only use provider fields that an earlier line has already
     * assigned. Moving a line above one of its inputs compiles, but it passes a null Provider into
     * the factory. No field here is wrapped for caching, so each get() on a factory builds a new
     * instance with a fresh chain of dependencies.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Shop data sources and repository come first because shopRepositoryProvider is used again
      // by both ShopViewModel and ShoppingListViewModel.
      this.shopRemoteDataSourceProvider = new ShopRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.bottomSheetLocalDataSourceProvider = new BottomSheetLocalDataSource_Factory(AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));
      // Both dispatcher factories are created inline on each use rather than kept in a field.
      // Every repository here gets the IO dispatcher, and only the two list view models below get
      // the default dispatcher.
      this.shopRepositoryProvider = new ShopRepository_Factory(shopRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), bottomSheetLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.shopViewModelProvider = new ShopViewModel_Factory(shopRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl));
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      // Needs the search local data source, the search remote data source and the product detail
      // remote data source, so it has to come after all three lines above. The product detail
      // remote source is reused later by ProductDetailRepository.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      // saveRepositoryProvider is one of the most shared inputs in this graph. PastPurchases,
      // ShoppingList, ProductSponsored, ProductDetail, Storefront and ParentCoupon view models all
      // take it, so it must stay above every one of them.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Citrus ads data source takes its service from the parent graph.
      // elraLixRepositoryProvider is in turn shared by four view models below.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.getElraLixServiceProvider(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The first view model that depends on both saveRepositoryProvider and
      // elraLixRepositoryProvider, so it cannot move above either of them.
      this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), saveRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Built only from parent-graph providers, so its position among these lines does not matter.
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.userClippedCouponPreferenceRemoteDataSourceProvider = new UserClippedCouponPreferenceRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.updateClippedCouponRepositoryProvider = new UpdateClippedCouponRepository_Factory(userClippedCouponPreferenceRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Takes fourteen inputs. Five of them are local fields (shop, save, bottom sheet, update
      // clipped coupon, Quotient and Citrus repositories), so every one of those must be assigned
      // first.
      this.shoppingListViewModelProvider = new ShoppingListViewModel_Factory(shopRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), saveRepositoryProvider, bottomSheetLocalDataSourceProvider, updateClippedCouponRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getShoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.getProductDetailServiceProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must come before productDetailViewModelProvider. That factory receives this provider
      // itself, not a built view model.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // Receives productSponsoredViewModelProvider as a dependency. If this line moves above the
      // previous one, ProductDetailViewModel's factory keeps a null provider.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl));
      // The Epsilon chain (data source, then repository, then view model) depends only on its own
      // earlier line and on parent providers.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      // The last line. Like several view models above, it reads the shared saveRepositoryProvider
      // and the parent's coupon clip persistence helper.
      this.parentCouponViewModelProvider = new ParentCouponViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
    }

    /**
     * Members injection for PastPurchasesFragment. It writes straight into the fragment's fields,
     * so those fields cannot be private. It returns the same instance it was given, and callers
     * may ignore the result.
     */
    @CanIgnoreReturnValue
    private PastPurchasesFragment injectPastPurchasesFragment(PastPurchasesFragment instance) {
      // The adapter and the view model factory are built fresh on each injection, because these
      // are method calls rather than stored providers.
      instance.pastPurchasesAdapter = pastPurchasesAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      // Remote config is fetched from the parent graph at injection time and cast to RemoteConfig.
      // The fragment sees whatever instance that provider returns at this moment.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }
  }
}
