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
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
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

/**
 * Dagger component holding the application graph. The listing feature's bindings live in the
 * nested ProductListingComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Listing subcomponent with one provider field per binding. The fields stay non-final because
   * initialize() assigns them in dependency order rather than at declaration.
   */
  public static final class ProductListingComponentImpl implements ProductListingComponent {
    /**
     * The field declaration order is not significant; only the order of assignments in
     * initialize() is.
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

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

    private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    /**
     * This is the parent component. Every AppComponentImpl accessor call in initialize() reads
     * app-wide providers through it, so it must be set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    // Wires the listing data sources, repositories and view models from the application component's providers.
    private void initialize() {
      // The same Room instance provider from the application component backs four local sources:
      // product search, coupon search, weekly ad search and product detail.
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      // This one remote data source provider is shared by three repositories: product listing,
      // product detail and product reviews. Changing its arguments changes what all three see.
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      // Java passes each field's current value, so every provider handed to this factory must
      // already be assigned above. A field assigned only later would reach the factory as null and
      // fail on the first get(). The three data-source providers used here are set just above;
      // keep any new wiring in dependency order too.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This view model depends only on the listing repository assigned on the line above.
      this.productSearchViewModelProvider = new ProductSearchViewModel_Factory(productListingRepositoryProvider);
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      // This runs after all three of its sources are set. The weekly ad source is assigned after
      // the save remote source, which differs from the field declaration order; only the
      // assignment order matters. saveRepositoryProvider is then reused by most of the view models
      // below.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Its remote source comes from the application component, not from this class, so only the
      // IO dispatcher is local wiring here.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Citrus chain runs remote source, then repository, then view model, and each step reads
      // the one assigned just before it. The repository and the view model also read the user and
      // remote config providers directly.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      // citrusViewModelProvider is passed in as a dependency, so the Citrus chain above must be
      // complete first. This view model takes the Default dispatcher, while every repository in
      // this method takes the IO dispatcher.
      this.productResultsViewModelProvider = new ProductResultsViewModel_Factory(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), productListingRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), citrusViewModelProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      this.productBarcodeScannerLocalDataSourceProvider = new ProductBarcodeScannerLocalDataSource_Factory(AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));
      this.productBarcodeScannerRemoteDataSourceProvider = new ProductBarcodeScannerRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      // The barcode chain stores locally through the shared preference provider, not Room. Its
      // view model reuses productListingRepositoryProvider as well as the barcode repository.
      this.productBarcodeScannerRepositoryProvider = new ProductBarcodeScannerRepository_Factory(productBarcodeScannerLocalDataSourceProvider, productBarcodeScannerRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productBarcodeScannerViewModelProvider = new ProductBarcodeScannerViewModel_Factory(AppComponentImpl.getBarcodeScannerProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), productBarcodeScannerRepositoryProvider, productListingRepositoryProvider);
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      // The detail repository combines the local and remote detail sources with the
      // application-wide shopping list remote source. So it must follow both detail data source
      // assignments.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.getShoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The sponsored view model shares the cart, save, Quotient and Citrus repositories with the
      // other product view models.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // productSponsoredViewModelProvider is injected here as a dependency of another view model,
      // so its assignment must stay above this line. Moving it below would pass null into
      // ProductDetailViewModel_Factory.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      // From here on, four view models read productDetailRepositoryProvider: nutrition, images,
      // out of stock and BMSM detail. It is assigned once, above.
      this.nutritionInformationViewModelProvider = new NutritionInformationViewModel_Factory(productDetailRepositoryProvider);
      // The reviews repository reads the shared product detail remote source rather than a
      // reviews-specific source.
      this.productReviewsRepositoryProvider = new ProductReviewsRepository_Factory(productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productReviewsViewModelProvider = new ProductReviewsViewModel_Factory(productReviewsRepositoryProvider);
      this.productImagesViewModelProvider = new ProductImagesViewModel_Factory(AppComponentImpl.getUserProvider(appComponentImpl), productDetailRepositoryProvider);
      this.productOutOfStockViewModelProvider = new ProductOutOfStockViewModel_Factory(productDetailRepositoryProvider, productListingRepositoryProvider, AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.bmsmDetailRemoteDataSourceProvider = new BmsmDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.bmsmDetailRepositoryProvider = new BmsmDetailRepository_Factory(bmsmDetailRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The BMSM repository is assigned on the line above. Both it and
      // productDetailRepositoryProvider must exist before this view model factory is built.
      this.bmsmDetailViewModelProvider = new BmsmDetailViewModel_Factory(productDetailRepositoryProvider, bmsmDetailRepositoryProvider, AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      // CouponExpirationDateHelper_Factory.create() takes no dependencies. Like
      // ProductResultsViewModel, this view model gets the Default dispatcher rather than IO.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Epsilon reaches the network through its own Retrofit provider from the application
      // component, not through serverClientProviderOf like the other remote sources here.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      // The Epsilon repository and view model follow the same order as the other chains: source,
      // then repository, then view model.
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
    }
  }
}
