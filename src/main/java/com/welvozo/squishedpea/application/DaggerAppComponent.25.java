package com.welvozo.squishedpea.application;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
import com.welvozo.squishedpea.listing.view.BmsmDetailFragment;
import com.welvozo.squishedpea.listing.view.DetailsInformationFragment;
import com.welvozo.squishedpea.listing.view.NutritionInformationFragment;
import com.welvozo.squishedpea.listing.view.ProductBarcodeScannerDialogFragment;
import com.welvozo.squishedpea.listing.view.ProductDetailFragment;
import com.welvozo.squishedpea.listing.view.ProductImagesFragment;
import com.welvozo.squishedpea.listing.view.ProductOutOfStockFragment;
import com.welvozo.squishedpea.listing.view.ProductResultsFragment;
import com.welvozo.squishedpea.listing.view.ProductReviewsFragment;
import com.welvozo.squishedpea.listing.view.ProductSearchFragment;
import com.welvozo.squishedpea.listing.view.adapter.BmsmDetailProductAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ClipCardAdapter;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Subcomponent for product listing screens. It holds the parent component so it can reach
   * app-level providers such as remote config.
   */
  public static final class ProductListingComponentImpl implements ProductListingComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each inject overload hands the fragment to its own member-injection helper. Java picks the
     * overload by the fragment's static type.
     */
    @Override
    public void inject(ProductSearchFragment fragment) {
      injectProductSearchFragment(fragment);

    }

    @Override
    public void inject(ProductResultsFragment fragment) {
      injectProductResultsFragment(fragment);

    }

    @Override
    public void inject(ProductBarcodeScannerDialogFragment fragment) {
      injectProductBarcodeScannerDialogFragment(fragment);

    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);

    }

    @Override
    public void inject(NutritionInformationFragment fragment) {
      injectNutritionInformationFragment(fragment);

    }

    @Override
    public void inject(com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment fragment) {
      injectSortFilterConfigurationFragment(fragment);

    }

    @Override
    public void inject(ProductReviewsFragment fragment) {
      injectProductReviewsFragment(fragment);

    }

    @Override
    public void inject(ProductImagesFragment fragment) {
      injectProductImagesFragment(fragment);

    }

    @Override
    public void inject(ProductOutOfStockFragment fragment) {
      injectProductOutOfStockFragment(fragment);

    }

    @Override
    public void inject(BmsmDetailFragment fragment) {
      injectBmsmDetailFragment(fragment);

    }

    @Override
    public void inject(DetailsInformationFragment fragment) {
      
    }

    /**
     * Each call builds a new adapter, so callers never share one instance. Remote config comes
     * from the parent's provider at call time, and the cast narrows the provider's result type.
     */
    private BmsmDetailProductAdapter bmsmDetailProductAdapter() {
      return new BmsmDetailProductAdapter((RemoteConfig) AppComponentImpl.remoteConfigProvider(appComponentImpl).get());
    }

    /**
     * A new expiration helper is made per adapter rather than shared.
     */
    private ClipCardAdapter clipCardAdapter() {
      return new ClipCardAdapter(new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built on every call around the class-to-provider map of view models.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
