package com.welvozo.squishedpea.save

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.view.CouponDetailsFragment
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel.ProductResultState
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.BackendServer

// The save part's view models as its screens get them from the Dagger graph, against the stand-in back end: coupons
// and the products of a coupon or a weekly ad item page on in their order, "show more" last; a coupon's details start
// from its own clip state; a coupon search's term is offered as a recent search.
@RunWith(AppHostTestRunner::class)
class SaveViewModelsTest {
    private lateinit var factory: DaggerViewModelFactory

    @Before
    fun graph() {
        BackendServer.start()
        val screen = CouponDetailsFragment()
        (RuntimeEnvironment.getApplication() as MainApplication).component.saveComponent().create().inject(screen)
        factory = screen.viewModelFactory
    }

    // Adds [docs] to a list of the stand-in's store while [block] runs (other tests see the seed only)
    @Suppress("UNCHECKED_CAST")
    private fun <T> withAdded(list: List<Map<String, Any?>>, docs: List<Map<String, Any?>>, block: () -> T): T {
        (list as MutableList<Map<String, Any?>>).addAll(docs)
        try { return block() } finally { list.removeAll(docs) }
    }

    @Test
    fun allCouponsPageOnAfterTheCouponsShown() {
        val store = BackendServer.store
        val coupons = (10..20).map { store.coupons[1] + mapOf("id" to "C90$it", "title" to "Paging $it") }
        val ids = withAdded(store.coupons, coupons) {
            val viewModel = factory.create(AllCouponsViewModel::class.java)
            fun page(): List<String?> {
                idleUntil { viewModel.couponsLoadingState.value is CouponLoadingState.LoadedWithPagination }
                val rows = (viewModel.couponsLoadingState.value as CouponLoadingState.LoadedWithPagination).coupons
                return rows.filterIsInstance<CouponDataItem.CouponItem>().map { it.couponId }
            }
            viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, "paging")
            assertEquals(10, page().size)
            // the next page, as the list's scroll listener asks for it
            viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, "paging")
            idleUntil { page().size == 11 }
            page()
        }
        assertEquals(coupons.map { it["id"] }, ids)
    }

    @Test
    fun couponProductsPageOnWithShowMoreLast() {
        val store = BackendServer.store
        val products = (0..30).map { store.products[0] + mapOf("prodId" to "90${10 + it}", "name" to "Paging $it") }
        val coupon = store.coupons[1] + mapOf("id" to "C9100", "productIds" to products.map { it["prodId"] })
        withAdded(store.products, products) {
            withAdded(store.coupons, listOf(coupon)) {
                val viewModel = factory.create(CouponDetailsViewModel::class.java)
                viewModel.couponId = "C9100"
                fun rows(): List<DataItem> {
                    idleUntil { viewModel.getQualifyingProducts().value is ProductResultState.Success }
                    return (viewModel.getQualifyingProducts().value as ProductResultState.Success).productList
                }
                viewModel.getCouponLiveData()
                val first = rows()
                assertTrue(first.last() is DataItem.Footer)
                assertEquals(30, first.filterIsInstance<DataItem.ProductItem>().size)
                // "show more"
                viewModel.getQualifyingProducts().value = ProductResultState.Loading
                viewModel.getProductListByCouponId(viewModel.couponId)
                val ids = rows().filterIsInstance<DataItem.ProductItem>().map { it.product.prodId }
                assertEquals(products.map { it["prodId"] }, ids)
            }
        }
    }

    @Test
    fun weeklyAdItemProductsPageOnWithShowMoreLast() {
        val store = BackendServer.store
        val products = (0..30).map { store.products[0] + mapOf("prodId" to "90${50 + it}", "name" to "Circular $it") }
        val flyer = store.flyers[0] + mapOf("id" to "4999", "productIds" to products.map { it["prodId"] })
        withAdded(store.products, products) {
            withAdded(store.flyers, listOf(flyer)) {
                val viewModel = factory.create(WeeklyAdDetailViewModel::class.java)
                fun rows(): List<DataItem> {
                    idleUntil { viewModel.productResultState.value is WeeklyAdDetailViewModel.ProductResultState.Success }
                    return (viewModel.productResultState.value as WeeklyAdDetailViewModel.ProductResultState.Success).items
                        .also { viewModel.productResultState.value = WeeklyAdDetailViewModel.ProductResultState.Loading }
                }
                viewModel.getProductListByCouponId("4999", false)
                assertTrue(rows().last() is DataItem.Footer)
                // "show more"
                viewModel.getProductListByCouponId("4999", false)
                val ids = rows().filterIsInstance<DataItem.ProductItem>().map { it.product.prodId }
                assertEquals(products.map { it["prodId"] }, ids)
            }
        }
    }

    @Test
    fun couponDetailsShowTheirOwnClipStateNotAnotherCouponsClip() {
        // a coupon clipped from the coupon list, then another coupon's details opened
        factory.create(AllCouponsViewModel::class.java).persistClipState("C3001", 0, CouponClipState.ClippedWithProducts, false)
        val details = factory.create(CouponDetailsViewModel::class.java)
        details.couponId = "C3002"
        details.updateFulfillmentState(details.couponId, emptyList())
        assertEquals(CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED, details.fulfillmentState.value)
    }

    @Test
    fun couponDetailsShowTheirCouponClippedFromTheList() {
        // a coupon clipped from the coupon list, then its own details opened
        factory.create(AllCouponsViewModel::class.java).persistClipState("C3001", 0, CouponClipState.ClippedWithProducts, false)
        val details = factory.create(CouponDetailsViewModel::class.java)
        details.couponId = "C3001"
        assertEquals(CouponDetailsViewModel.CouponClippedState.Success, details.clippedState.value)
    }

    @Test
    fun aSearchedCouponTermIsOfferedAsARecentSearch() {
        factory.create(ClippedCouponsViewModel::class.java).searchClippedCoupons(CouponSearchType.FULL_SEARCH, " Greek Yogurt ")
        val search = factory.create(CouponSearchViewModel::class.java)
        // the term is stored on the database's thread: the search screen's lookup, until it is there
        idleUntil { (search.recentSearches.value?.firstOrNull() == "greek yogurt").also { if (!it) search.safeGetRecentCouponSearch() } }
        assertEquals("greek yogurt", search.recentSearches.value?.firstOrNull())
    }
}
