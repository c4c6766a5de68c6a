/*
 * Wraps the app's GraphQL calls for coupons, coupon and circular products, coupon counts and
 * facets, and weekly ad flyers and items, turning each response into a PeapodResult. Each suspend
 * method sends one query or mutation through the Apollo client and awaits it. Usable data becomes
 * Success, an absent or empty payload becomes NullOrEmpty, and a thrown exception is logged and
 * returned as Failure. Product lists read the shared cart so that each product carries the
 * quantity already in the cart. remoteConfig must be assigned before getCoupons meets an empty
 * coupon list, because only that path reads it.
 */
package com.welvozo.squishedpea.save.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.ClipCouponMutation
import com.welvozo.squishedpea.GetCircularIdProductsQuery
import com.welvozo.squishedpea.GetCouponProductsQuery
import com.welvozo.squishedpea.GetCouponsCountQuery
import com.welvozo.squishedpea.GetCouponsFacetsQuery
import com.welvozo.squishedpea.GetCouponsQuery
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.save.data.model.QualifyProductResultsWithFacets
import com.welvozo.squishedpea.save.data.model.WeeklyQualifyProductResultsWithFacets
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.type.SourceSystems
import com.welvozo.squishedpea.utils.extension.getResponseCode
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * The cart is read at mapping time, so the quantities reflect the cart's state when the response
 * arrives, not when the request was sent.
 */
class SaveRemoteDataSource(private val serverClient: ApolloClient, private val cart: Cart) {
    /**
     * Only getCoupons reads this, and only when a page comes back with no coupons. Reading it
     * before assignment throws UninitializedPropertyAccessException, which that method's catch
     * turns into a Failure.
     */
    lateinit var remoteConfig: RemoteConfig

    /**
     * A response with no data, or with a null clipCoupon field, gives NullOrEmpty rather than
     * Failure.
     */
    suspend fun clipCoupon(couponId: String) = try {
        serverClient.mutate(ClipCouponMutation(couponId)).await().data?.clipCoupon?.let {
            PeapodResult.Success(it)
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To ClipCoupon from Graphql")
        PeapodResult.Failure(e)
    }

    suspend fun getCouponProducts(
        couponId: String,
        userId: String,
        serviceLocationId: String,
        pagination: Input<PaginationInput>,
        sort: Input<String>,
        includeFlags: Input<Boolean>
    ) = try {
        // Each product is unwrapped from its shared fragment before it is converted. A null
        // products list skips the rest of the chain and falls through to NullOrEmpty.
        serverClient.query(GetCouponProductsQuery(couponId, userId, serviceLocationId, pagination, sort, includeFlags)).await().data?.productsByCouponId?.products?.map {
            it.fragments.product
        }?.map {
            // A product missing from the cart map gets 0, and the elvis also covers a null stored
            // quantity. cartItemQuantities() is called again for every product in the list.
            it.toProductData(cart.cartItemQuantities().getOrDefault(it.prodId, 0) ?: 0)
        }?.takeIf { it.isNotEmpty() }?.let {
            PeapodResult.Success(it)
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetStores from Graphql")
        PeapodResult.Failure(e)
    }

    suspend fun getCouponQualifyingProducts(
        couponId: String,
        userId: String,
        serviceLocationId: String,
        pagination: Input<PaginationInput>,
        sort: Input<String>,
        includeFlags: Input<Boolean>
    ) = try {
        // Sends the same query as getCouponProducts but keeps the facets, pagination and page
        // impression id next to the list. A missing productsByCouponId block and a null or empty
        // product list both end as NullOrEmpty.
        serverClient.query(GetCouponProductsQuery(couponId, userId, serviceLocationId, pagination, sort, includeFlags)).await().data?.productsByCouponId?.let { productsByCouponId ->
            productsByCouponId.products?.map {
                it.fragments.product
            }?.map {
                it.toProductData(cart.cartItemQuantities().getOrDefault(it.prodId, 0) ?: 0)
            }?.takeIf { it.isNotEmpty() }?.let { it ->
                PeapodResult.Success(QualifyProductResultsWithFacets(it.toMutableList(), productsByCouponId.fragments.facetsFields.facets, productsByCouponId.pagination, productsByCouponId.pageImpressionId))
            } ?: run {
                PeapodResult.NullOrEmpty
            }
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error when requesting Products from GraphQL")
        // The caller gets a new exception with a fixed message, so the original cause is kept only
        // in the log.
        PeapodResult.Failure(Exception("Requesting Products from GraphQL failed"))
    }

    suspend fun getCoupons(
        couponFilters: Input<CouponFilterParam>,
        sorts: Input<SortParam>,
        pagination: Input<PaginationInput>,
        loadable: Input<Boolean>,
        loaded: Input<Boolean>,
        sourceSystems: Input<List<SourceSystems?>>,
        filtersTargeted: Input<Boolean>,
        includeExpired: Input<Boolean>,
        text: String,
        page: Int
    ): PeapodResult<GetCouponsQuery.Coupons> = try {
        // page is not sent to the server; it only counts attempts, so every retry repeats the same
        // pagination input.
        val response = serverClient.query(GetCouponsQuery(couponFilters, sorts, pagination, loadable, loaded, sourceSystems, filtersTargeted, includeExpired, text)).await()
        // Data with a coupons block ends the method here, whether it succeeds, retries or gives
        // up. Only a missing block reaches the error branch below.
        response.data?.coupons?.let { coupons ->
            if (coupons.coupons.isNullOrEmpty()) {
                // An empty list is retried after a pause until the configured number of attempts is used up
                if (page < remoteConfig.apiTransmitAttempts) {
                    // Example: with apiTransmitAttempts 3 and a first call with page 1, empty
                    // answers lead to requests at pages 1, 2 and 3. At page 3 the check 3 < 3
                    // fails and NullOrEmpty is returned, so three requests are made with two waits
                    // between them.
                    delay(remoteConfig.apiTransmitInterval)
                    // Each retry runs inside its own try, so an exception on a later attempt is
                    // logged and returned by that call. It then passes back unchanged through the
                    // earlier ones.
                    this.getCoupons(couponFilters, sorts, pagination, loadable, loaded, sourceSystems, filtersTargeted, includeExpired, text, page + 1)
                } else {
                    PeapodResult.NullOrEmpty
                }
            } else {
                PeapodResult.Success(coupons)
            }
        } ?: run {
            // When errors is null, the let is skipped and null is handed to the exception. The
            // Failure then has no message.
            response.errors?.let {
                it.getResponseCode()
            }.run {
                PeapodResult.Failure(Exception(this))
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetCoupons from Graphql")
        PeapodResult.Failure(e)
    }

    suspend fun getCouponsCount(
        couponFilters: Input<CouponFilterParam>,
        sorts: Input<SortParam>,
        pagination: Input<PaginationInput>,
        loadable: Input<Boolean>,
        loaded: Input<Boolean>,
        sourceSystems: Input<List<SourceSystems?>>,
        filtersTargeted: Input<Boolean>,
        includeExpired: Input<Boolean>,
        text: String
    ) = try {
        // Only the paging block of the coupons query is returned; the coupon entries themselves
        // are ignored.
        serverClient.query(GetCouponsCountQuery(couponFilters, sorts, pagination, loadable, loaded, sourceSystems, filtersTargeted, includeExpired, text)).await().data?.coupons?.paging?.let { paging ->
            PeapodResult.Success(paging)
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetCouponsCount from Graphql")
        PeapodResult.Failure(e)
    }

    suspend fun getFacets(
        couponFilters: Input<CouponFilterParam>,
        sorts: Input<SortParam>,
        pagination: Input<PaginationInput>,
        loadable: Input<Boolean>,
        loaded: Input<Boolean>,
        sourceSystems: Input<List<SourceSystems?>>,
        filtersTargeted: Input<Boolean>,
        includeExpired: Input<Boolean>,
        text: String
    ) = try {
        // Sends the same filter arguments as getCoupons but returns only the facets block. Unlike
        // getCoupons, it does not retry or inspect errors.
        serverClient.query(GetCouponsFacetsQuery(couponFilters, sorts, pagination, loadable, loaded, sourceSystems, filtersTargeted, includeExpired, text)).await().data?.coupons?.facets?.let { facets ->
            PeapodResult.Success(facets)
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetCoupons from Graphql")
        PeapodResult.Failure(e)
    }

    suspend fun getQualifyingProductsByCircularId(
        circularId: String,
        userId: String,
        serviceLocationId: String,
        pagination: Input<PaginationInput>,
        sort: Input<String>,
        includeFlags: Input<Boolean>
    ) = try {
        // The fragments and facetsFields are read with safe calls here, so missing facets give a
        // Success with null facets instead of an exception.
        serverClient.query(GetCircularIdProductsQuery(circularId, userId, serviceLocationId, pagination, sort, includeFlags)).await().data?.productsByCircularId?.let { productsByCircularId ->
            productsByCircularId.products?.map {
                it.fragments.product
            }?.map {
                it.toProductData(cart.cartItemQuantities().getOrDefault(it.prodId, 0) ?: 0)
            }?.takeIf { it.isNotEmpty() }?.let { it ->
                PeapodResult.Success(WeeklyQualifyProductResultsWithFacets(it.toMutableList(), productsByCircularId.fragments?.facetsFields?.facets, productsByCircularId.pagination, productsByCircularId.pageImpressionId))
            } ?: run {
                PeapodResult.NullOrEmpty
            }
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetCircularIdProducts from GraphQL")
        PeapodResult.Failure(e)
    }

    suspend fun getWeeklyAdFlyers(
        storeNumber: String
    ) = try {
        // Returns the whole weeklyAdFlyer payload as-is; NullOrEmpty covers only a missing
        // payload, not an empty one.
        serverClient.query(GetWeeklyAdFlyersQuery(storeNumber)).await().data?.weeklyAdFlyer?.let {
            PeapodResult.Success(it)
        } ?: run {
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetWeeklyAdFlyers from Graphql")
        PeapodResult.Failure(e)
    }

    /**
     * An absent pageSize Input has a null value, so it does not match 0 and the request is still
     * sent.
     */
    suspend fun getWeeklyAdItems(
        storeNumber: String,
        flyerId: Int?,
        pageSize: Input<Int>,
        from: Input<Int>,
        categories: List<String>,
        sort: Input<String>,
        keyword: Input<String>
    ) = try {
        // No request is made for an empty page
        if (pageSize.value == 0) PeapodResult.NullOrEmpty else serverClient.query(GetWeeklyAdItemsQuery(storeNumber, flyerId, pageSize, from, categories, sort, keyword)).await().data?.weeklyAdItemsV2?.let { data ->
            PeapodResult.Success(data)
        } ?: run {
            // Reached when the server answers without weeklyAdItemsV2. An empty page size returns
            // NullOrEmpty earlier, without this branch.
            PeapodResult.NullOrEmpty
        }
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetWeeklyAdItems from Graphql")
        PeapodResult.Failure(e)
    }
}
