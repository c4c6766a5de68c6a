package com.welvozo.squishedpea.listing

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetProductByIdQuery
import com.welvozo.squishedpea.GetProductByUPCQuery
import com.welvozo.squishedpea.GetProductReviewsQuery
import com.welvozo.squishedpea.GetProductsQuery
import com.welvozo.squishedpea.GetSearchListQuery
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.listing.data.model.applyFirstCoupon
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.type.ReviewSortOption
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import server.BackendServer

// Product search (type-ahead, results in the chosen sort), a barcode scanned to its product and product reviews, through the app's Apollo operations
// against the stand-in back end; the data sources that send them wait on the core shell.
class CatalogueOperationsTest {
    private lateinit var client: ApolloClient

    @Before
    fun startServer() {
        BackendServer.start()
        client = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).build()
    }

    @Test
    fun typeAheadSuggestsTheProductsNamedLikeTheTerm() = runBlocking {
        val terms = client.query(GetSearchListQuery("banan", "5001")).await().data?.typeaheadTermsV2
        assertEquals(listOf("Bananas"), terms)
    }

    @Test
    fun resultsComeInTheChosenSort() = runBlocking {
        // "price desc" is what SearchRemoteDataSource sends for SortSearchResults.PRICE_DESC
        val prices = client.query(GetProductsQuery("", 0, 30, "", "price desc", false, "", "5001")).await()
            .data?.products?.products.orEmpty().map { it.fragments.product.price }
        assertEquals(true, prices.size > 1)
        assertEquals(prices.sortedDescending(), prices)
    }

    @Test
    fun aScannedBarcodeFindsItsProduct() = runBlocking {
        // The query ProductBarcodeScannerRemoteDataSource sends with the scanned code
        val products = client.query(GetProductByUPCQuery("000000040110")).await().data?.products?.products
        assertEquals(listOf("2001"), products?.map { it.fragments.product.prodId })
    }

    @Test
    fun reviewsComeHighestRatedFirstWithTheirStatistics() = runBlocking {
        val reviews = client.query(GetProductReviewsQuery("2001", Input.fromNullable(ReviewSortOption.RATINGHIGHTOLOW), Input.fromNullable(0)))
            .await().data?.productReviews
        assertEquals(listOf(5, 4, 3), reviews?.reviews?.map { it?.rating })
        assertEquals(3, reviews?.statistics?.reviewCount)
        assertEquals(4.0, reviews?.statistics?.averageRating ?: 0.0, 0.001)
    }

    @Test
    fun aNewQuantityOnAProductWithoutCouponsKeepsItsEmptyCouponList() = runBlocking {
        // a product without coupons comes with an empty coupon list, not a missing one
        val bananas = client.query(GetProductByIdQuery("2001", "5001", false, false, false, false, false)).await()
            .data!!.productByIds!!.products.first().fragments.product.toProductData(0)
        val changed = bananas.applyFirstCoupon(2, false)
        assertEquals(2, changed.quantity)
        assertEquals(emptyList<Any>(), changed.availableDisplayCoupons)
    }
}
