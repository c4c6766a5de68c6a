package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.type.ReviewSortOption
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The catalogue's view models as the listing screens get them from the app's Dagger graph, against the stand-in
// back end: results in a sort and filter, their term kept as a recent search; a product's detail page; a
// buy-more-save-more group's products; a product's reviews page by page; a scanned barcode turned into the way to its product.
@RunWith(AppHostTestRunner::class)
class CatalogueViewModelsTest {
    private lateinit var factory: DaggerViewModelFactory

    @Before
    fun graph() {
        BackendServer.start()
        val screen = ProductDetailFragment()
        (RuntimeEnvironment.getApplication() as MainApplication).component.productListingComponent().create().inject(screen)
        factory = screen.viewModelFactory
    }

    @Test
    fun productDetailShowsTheProductAsked() {
        val viewModel = factory.create(ProductDetailViewModel::class.java)
        viewModel.getProductById("2001", "5001")
        idleUntil { viewModel.infoState.value.let { it != null && it != ProductDetailViewModel.InfoState.Loading } }
        val state = viewModel.infoState.value as ProductDetailViewModel.InfoState.Success
        assertEquals("2001", state.productData.prodId)
    }

    @Test
    fun resultsComeFilteredInTheChosenSortAndTheTermIsARecentSearch() {
        val results = factory.create(ProductResultsViewModel::class.java)
        results.applyIntent(ProductResultsIntent.ApplySortFilter("produce", setOf(FilterSearchResults.Specials), SortSearchResults.PRICE_DESC))
        idleUntil { results.emptyResults.value != null }
        val names = results.productItems.value.filterIsInstance<ProductListViewModel.DataItem.ProductItem>().map { it.product.name }
        assertEquals(listOf("Baby Spinach", "Bananas"), names)

        // the term is stored on the database's thread after the results show: the search screen's lookup, until it is there
        val search = factory.create(ProductSearchViewModel::class.java)
        fun recent() = (search.state.value as? ProductListingState.Idle)?.recentlySearched.orEmpty()
        idleUntil { recent().isNotEmpty().also { if (!it) search.handleIntent(ProductListingIntent.Initialize) } }
        assertEquals("produce", recent().firstOrNull())
    }

    @Test
    fun reviewsComePageByPageAsTheScreenScrolls() {
        val reviews = factory.create(ProductReviewsViewModel::class.java)
        fun page(): List<String?> {
            idleUntil { reviews.responseState.value != null }
            return (reviews.responseState.value as ProductReviewsViewModel.ReviewResponseState.Success).validReviews.map { it?.title }
                .also { (reviews.responseState as androidx.lifecycle.MutableLiveData).value = null }
        }
        reviews.getReviews("2003", ReviewSortOption.MOSTRECENT, false)
        val first = page()
        // the scroll listener's next page at the bottom of the list
        reviews.offset += reviews.pageSize
        reviews.getReviews("2003", reviews.sortOption, true)
        val second = page()
        assertEquals(listOf(10, 1), listOf(first.size, second.size))
        assertEquals((1..11).map { "Spinach $it" }.toSet(), (first + second).toSet())
    }

    @Test
    fun buyMoreSaveMoreListsTheProductsOfItsGroup() {
        val bmsm = factory.create(BmsmDetailViewModel::class.java)
        bmsm.getBmsmProducts("bmsm-dairy")
        idleUntil { bmsm.productResults.value.let { it != null && it != BmsmDetailViewModel.ProductResultState.Loading } }
        val items = (bmsm.productResults.value as BmsmDetailViewModel.ProductResultState.Success).items
        assertEquals(listOf("2101", "2103"), items.filterIsInstance<ProductListViewModel.DataItem.ProductItem>().map { it.product.prodId })
    }

    @Test
    fun aScannedBarcodeOpensItsProductAndAnUnknownOneTheResults() {
        // a device build starts ML Kit by mlkit-common's manifest provider, left out here: its context is static and
        // refuses a second start in the same test sandbox
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val viewModel = factory.create(ProductBarcodeScannerViewModel::class.java)
        val directions = mutableListOf<NavDirections>()
        viewModel.viewModelScope.launch { viewModel.events.collect { directions += it } }
        viewModel.redirectUser("000000040110", "scan", "home", "")
        idleUntil { directions.size == 1 }
        viewModel.redirectUser("999999999999", "scan", "home", "")
        idleUntil { directions.size == 2 }

        assertEquals(listOf(R.id.action_to_product_detail, R.id.action_to_product_result), directions.map { it.actionId })
        assertEquals("2001", directions[0].arguments.getString("prodIdArg"))
        assertEquals("999999999999", directions[1].arguments.getString("searchKey"))
    }
}
