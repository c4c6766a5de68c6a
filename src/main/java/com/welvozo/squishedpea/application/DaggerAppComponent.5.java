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
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository_Factory;
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel;
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel_Factory;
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
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel_Factory;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Subcomponent implementation that owns the provider graph for its bindings and pulls shared
   * dependencies from the parent app component held in appComponentImpl.
   */
  public static final class AddToOrderComponentImpl implements AddToOrderComponent {
    /**
     * Parent component. Every AppComponentImpl accessor in initialize takes it as an argument, so
     * it must be set before initialize runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are null until initialize assigns them. Anything that reads one
     * earlier gets null, not a provider.
     */
    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductBarcodeScannerLocalDataSource> productBarcodeScannerLocalDataSourceProvider;

    private Provider<ProductBarcodeScannerRemoteDataSource> productBarcodeScannerRemoteDataSourceProvider;

    private Provider<ProductBarcodeScannerRepository> productBarcodeScannerRepositoryProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

    private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    // Builds the provider graph for this subcomponent from the app component's providers.
    private void initialize() {
      // Order matters throughout initialize. Java passes a field's current value at the call, so
      // each provider field must be assigned before any later factory that takes it. If a line
      // moves above the line that sets a field it uses, that factory captures null and only fails
      // when get() is called.
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.roomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl));
      // productDetailRemoteDataSourceProvider is shared here and by the detail and reviews
      // repositories below. All three read from the same provider object, so it has to be assigned
      // on line 174 first.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends only on productListingRepositoryProvider, assigned on the line above.
      this.productSearchViewModelProvider = new ProductSearchViewModel_Factory(productListingRepositoryProvider);
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.roomInstanceProvider(appComponentImpl));
      // Assigned before the weekly ad source, unlike the field order. Only the order before line
      // 180, which consumes both, matters.
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.roomInstanceProvider(appComponentImpl));
      // Needs the coupon search, save remote and weekly ad search providers from lines 177 to 179.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // quotientElevaateRepositoryProvider is shared by the results, sponsored, detail,
      // out-of-stock, bmsm and coupon details view models. Sharing the provider does not mean
      // sharing an instance, since no caching wrapper is applied here.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.quotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProvider(appComponentImpl), AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // This needs citrusViewModelProvider from the line above, so it can inject one view model
      // into another. It also uses the default dispatcher, while the repositories here use the IO
      // dispatcher.
      this.productResultsViewModelProvider = new ProductResultsViewModel_Factory(AppComponentImpl.cartRepositoryProvider(appComponentImpl), saveRepositoryProvider, AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), productListingRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), citrusViewModelProvider, AppComponentImpl.shoppingListRepositoryProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Unlike the other local data sources, this one is built from the shared preferences
      // provider, not the Room instance.
      this.productBarcodeScannerLocalDataSourceProvider = new ProductBarcodeScannerLocalDataSource_Factory(AppComponentImpl.sharedPreferencesProvider(appComponentImpl));
      this.productBarcodeScannerRemoteDataSourceProvider = new ProductBarcodeScannerRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl));
      this.productBarcodeScannerRepositoryProvider = new ProductBarcodeScannerRepository_Factory(productBarcodeScannerLocalDataSourceProvider, productBarcodeScannerRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Also takes productListingRepositoryProvider from line 175, along with the barcode scanner
      // repository from line 188.
      this.productBarcodeScannerViewModelProvider = new ProductBarcodeScannerViewModel_Factory(AppComponentImpl.barcodeScannerProvider(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl), productBarcodeScannerRepositoryProvider, productListingRepositoryProvider);
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.roomInstanceProvider(appComponentImpl));
      // Uses the shopping list remote data source from the parent directly, not a repository. The
      // detail view model and others get the shopping list repository instead.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.shoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs saveRepositoryProvider, quotientElevaateRepositoryProvider and
      // elraLixRepositoryProvider, all assigned above.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.userProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // productSponsoredViewModelProvider, a view model provider, is passed in as a dependency, so
      // line 196 must stay above this one. No DoubleCheck wraps it, so each get() builds a new
      // sponsored view model rather than reusing one held by another screen.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.userProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListRepositoryProvider(appComponentImpl));
      // productDetailRepositoryProvider from line 191 is reused by the nutrition, images,
      // out-of-stock and bmsm view models.
      this.nutritionInformationViewModelProvider = new NutritionInformationViewModel_Factory(productDetailRepositoryProvider);
      this.productReviewsRepositoryProvider = new ProductReviewsRepository_Factory(productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productReviewsViewModelProvider = new ProductReviewsViewModel_Factory(productReviewsRepositoryProvider);
      this.productImagesViewModelProvider = new ProductImagesViewModel_Factory(AppComponentImpl.userProvider(appComponentImpl), productDetailRepositoryProvider);
      // Depends on both the detail and listing repository providers, so it must stay below lines
      // 175 and 191.
      this.productOutOfStockViewModelProvider = new ProductOutOfStockViewModel_Factory(productDetailRepositoryProvider, productListingRepositoryProvider, AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.cartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListRepositoryProvider(appComponentImpl));
      this.bmsmDetailRemoteDataSourceProvider = new BmsmDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl));
      this.bmsmDetailRepositoryProvider = new BmsmDetailRepository_Factory(bmsmDetailRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs bmsmDetailRepositoryProvider from line 204, which in turn needs the remote source
      // from line 203.
      this.bmsmDetailViewModelProvider = new BmsmDetailViewModel_Factory(productDetailRepositoryProvider, bmsmDetailRepositoryProvider, AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.cartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // CouponExpirationDateHelper_Factory.create() takes no providers, so it has no ordering
      // constraint. The coupon details repository from line 193 and the save repository must
      // already be set.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.couponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListRepositoryProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Built on the parent's Epsilon Retrofit provider, not the server client the other remote
      // sources use.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.epsilonRetrofitProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Last in the chain. The Epsilon remote source and repository must be assigned on the two
      // lines above.
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
    }
  }
}
