package com.welvozo.squishedpea.application;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.shop.view.PastPurchasesFragment;
import com.welvozo.squishedpea.shop.view.ShopFragment;
import com.welvozo.squishedpea.shop.view.ShoppingListFragment;
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * This is the shop subcomponent implementation. It keeps the parent AppComponentImpl it was
   * built with, and holds the providers for the shop, storefront, sponsored-product and
   * shopping-list view models.
   */
  public static final class ShopComponentImpl implements ShopComponent {
    /**
     * This field refers back to this same object.
     */
    private final ShopComponentImpl shopComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The Provider fields are not final and stay null until initialize() assigns them. Nothing
     * should read them before construction ends.
     */
    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<UserClippedCouponPreferenceRemoteDataSource> userClippedCouponPreferenceRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

    /**
     * The int is ignored. It only gives this public constructor a different signature from the
     * private one, which takes the same AppComponentImpl.
     */
    public ShopComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * appComponentImpl is assigned before initialize() runs, so initialize() can already read it.
     */
    private ShopComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * Each call builds a new factory, so separately injected fragments do not share one factory
     * instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject overload forwards to its own per-fragment helper, so each fragment type is
     * filled in one place.
     */
    @Override
    public void inject(ShopFragment shopFragment) {
      injectShopFragment(shopFragment);
    }

    @Override
    public void inject(PastPurchasesFragment pastPurchasesFragment) {
      injectPastPurchasesFragment(pastPurchasesFragment);
    }

    @Override
    public void inject(SortFilterConfigurationFragment sortFilterConfigurationFragment) {
      injectSortFilterConfigurationFragment(sortFilterConfigurationFragment);
    }

    @Override
    public void inject(ShoppingListFragment shoppingListFragment) {
      injectShoppingListFragment(shoppingListFragment);
    }
  }
}
