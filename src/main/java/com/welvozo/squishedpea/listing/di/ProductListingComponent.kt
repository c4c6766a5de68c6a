/*
 * Declares the Dagger subcomponent that injects the listing screens' fragments and dialogs. A
 * caller gets it through the Factory, calls create() with no arguments, then passes a fragment to
 * the matching inject overload. That overload fills the fragment's @Inject members from bindings
 * visible to this subcomponent and its parent.
 */
package com.welvozo.squishedpea.listing.di

import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment
import com.welvozo.squishedpea.listing.view.BmsmBottomSheetDialogFragment
import com.welvozo.squishedpea.listing.view.BmsmDetailFragment
import com.welvozo.squishedpea.listing.view.DetailsInformationFragment
import com.welvozo.squishedpea.listing.view.NutritionInformationFragment
import com.welvozo.squishedpea.listing.view.ProductBarcodeScannerDialogFragment
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.listing.view.ProductImagesFragment
import com.welvozo.squishedpea.listing.view.ProductOutOfStockFragment
import com.welvozo.squishedpea.listing.view.ProductResultsFragment
import com.welvozo.squishedpea.listing.view.ProductReviewsFragment
import com.welvozo.squishedpea.listing.view.ProductSearchFragment
import com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment
import dagger.Subcomponent

@Subcomponent
interface ProductListingComponent {
    /**
     * The factory takes no arguments, so nothing is supplied at creation time, and each create()
     * call returns a new component instance.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ProductListingComponent
    }

    /**
     * The overload is chosen by the static parameter type, so for a subclass of a listed fragment
     * only the members declared on the listed type are injected.
     */
    fun inject(productSearchFragment: ProductSearchFragment)
    fun inject(productResultFragment: ProductResultsFragment)
    fun inject(productDetailFragment: ProductDetailFragment)
    fun inject(nutritionInformationFragment: NutritionInformationFragment)
    fun inject(detailsInformationFragment: DetailsInformationFragment)
    fun inject(productImagesFragment: ProductImagesFragment)
    fun inject(productReviewsFragment: ProductReviewsFragment)
    fun inject(bmsmDetailFragment: BmsmDetailFragment)
    fun inject(productOutOfStockFragment: ProductOutOfStockFragment)
    fun inject(sortFilterConfigurationFragment: SortFilterConfigurationFragment)
    fun inject(productBarcodeScannerFragment: ProductBarcodeScannerDialogFragment)
    fun inject(cartFeeBottomSheetFragment: CartFeeBottomSheetFragment)
    fun inject(bmsmBottomSheetDialogFragment: BmsmBottomSheetDialogFragment)
}
