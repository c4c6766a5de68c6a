/*
 * Connects the save screens to their data sources. Coupon, weekly ad and clip requests go to the
 * remote source, and recent search history goes to two local sources. Every function switches to
 * the injected dispatcher with withContext before it touches a source, so callers can use them
 * from any coroutine. Store and user identifiers are read from the shared User profile at call
 * time, so each request uses whichever profile is loaded when it runs. The repository keeps no
 * state of its own between calls.
 */
package com.welvozo.squishedpea.save.data.repository

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearch
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource
import com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.utils.nullSafeString
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Builds each request from the caller's arguments plus identifiers read from the User profile.
 */
class SaveRepository(
    private val couponSearchLocalDataSource: CouponSearchLocalDataSource,
    private val remoteDataSource: SaveRemoteDataSource,
    private val weeklyAdSearchLocalDataSource: WeeklyAdSearchLocalDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Callers pass only the filters they need; every parameter defaults to Input.absent(). The
     * flags are renamed on the way through: source is sent as loadable, title as loaded, and
     * category as filtersTargeted.
     */
    suspend fun getCoupons(
        couponsFilter: Input<CouponFilterParam> = Input.absent(),
        sort: Input<SortParam> = Input.absent(),
        page: Input<PaginationInput> = Input.absent(),
        source: Input<Boolean> = Input.absent(),
        title: Input<Boolean> = Input.absent(),
        category: Input<Boolean> = Input.absent(),
        searchFacet: Input<Boolean> = Input.absent()
    ) = withContext(dispatcher) {

        // The delivery service location id is passed through nullSafeString, so a missing profile
        // or location still yields a value to send as the query text.
        val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

        remoteDataSource.getCoupons(
            couponFilters = couponsFilter,
            sorts = sort,
            pagination = page,
            loadable = source,
            loaded = title,
            sourceSystems = Input.absent(),
            filtersTargeted = category,
            includeExpired = Input.absent(),
            text = storeId,
            page = 0
        )
    }

    /**
     * Returns PeapodResult.NullOrEmpty rather than calling the remote source when no profile or
     * store number is available. It also returns NullOrEmpty when the remote call itself returns
     * null.
     */
    suspend fun getWeeklyAdFlyers() =
        withContext(dispatcher) {

            // Returns early when there is no profile at all, before the store number lookup runs.
            user.userProfile ?: return@withContext PeapodResult.NullOrEmpty
            val storeNbr = user.userProfile?.refData?.deliveryServiceLocation
                ?.storeNumber ?: return@withContext PeapodResult.NullOrEmpty

            remoteDataSource.getWeeklyAdFlyers(
                storeNumber = storeNbr
            ) ?: PeapodResult.NullOrEmpty
        }

    /**
     * The caller's page value is sent as flyerId. The nullable from, limit and sortOrder values
     * are each wrapped with Input.optional before they are sent.
     */
    suspend fun getWeeklyAdItems(
        page: Int,
        from: Int?,
        limit: Int?,
        parentCategory: List<String>,
        sortOrder: String?,
        keyword: String
    ) =
        withContext(dispatcher) {
            // Uses the same early exits as getWeeklyAdFlyers: no profile or no store number gives
            // NullOrEmpty without any network call.
            user.userProfile ?: return@withContext PeapodResult.NullOrEmpty
            val storeNbr = user.userProfile?.refData?.deliveryServiceLocation
                ?.storeNumber ?: return@withContext PeapodResult.NullOrEmpty

            remoteDataSource.getWeeklyAdItems(
                storeNumber = storeNbr,
                flyerId = page,
                pageSize = Input.optional(limit),
                from = Input.optional(from),
                categories = parentCategory,
                sort = Input.optional(sortOrder),
                keyword = Input.optional(keyword)
            ) ?: PeapodResult.NullOrEmpty
        }


    suspend fun getCouponProducts(couponId: String) =
        withContext(dispatcher) {

            // Falls back to an empty user id when no profile is loaded, so the request is still
            // made.
            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponProducts(
                couponId = couponId,
                userId = userID,
                serviceLocationId = storeId,
                pagination = Input.absent(),
                sort = Input.absent(),
                includeFlags = Input.absent()
            )
        }

    /**
     * The offset argument is forwarded as pagination, so callers can page through the qualifying
     * products. When it is omitted, no pagination is sent.
     */
    suspend fun getQualifyCouponProducts(couponItemNbr: String, offset: Input<PaginationInput> = Input.absent()) =
        withContext(dispatcher) {

            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponQualifyingProducts(
                couponId = couponItemNbr,
                userId = userID,
                serviceLocationId = storeId,
                pagination = offset,
                sort = Input.absent(),
                includeFlags = Input.absent()
            )
        }


    /**
     * Same request shape as getQualifyCouponProducts, but keyed by a circular id instead of a
     * coupon id.
     */
    suspend fun getQualifyingProductsByCircularId(
        circularId: String,
        offset: Input<PaginationInput> = Input.absent()
    ) =
        withContext(dispatcher) {

            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getQualifyingProductsByCircularId(
                circularId = circularId,
                userId = userID,
                serviceLocationId = storeId,
                pagination = offset,
                sort = Input.absent(),
                includeFlags = Input.absent()
            )
        }

    /**
     * Only the loaded flag is set from the argument; every other filter is left absent.
     */
    suspend fun getCouponsCount(couponSerialNumber: Input<Boolean>) =
        withContext(dispatcher) {

            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponsCount(
                couponFilters = Input.absent(),
                sorts = Input.absent(),
                pagination = Input.absent(),
                loadable = Input.absent(),
                loaded = couponSerialNumber,
                sourceSystems = Input.absent(),
                filtersTargeted = Input.absent(),
                includeExpired = Input.absent(),
                text = storeId
            )
        }

    /**
     * Requests facets with a fixed pagination input built from 0 and 60. The text is user.storeId
     * rather than the service location id used by the coupon calls.
     */
    suspend fun getFacets() = withContext(dispatcher) {
        remoteDataSource.getFacets(
            couponFilters = Input.absent(),
            sorts = Input.absent(),
            pagination = Input.optional(PaginationInput(Input.optional(0), Input.optional(60))),
            loadable = Input.absent(),
            loaded = Input.absent(),
            sourceSystems = Input.absent(),
            filtersTargeted = Input.absent(),
            includeExpired = Input.absent(),
            text = user.storeId
        )
    }

    suspend fun getRecentCouponSearchList() = withContext(dispatcher) {
        couponSearchLocalDataSource.getRecentlyCouponSearchList()
    }

    /**
     * Lowercasing with Locale.ROOT makes "Milk" and "milk" the same stored term, regardless of the
     * device language.
     */
    suspend fun addUpdateRecentCouponSearch(searchTerm: String) {
        withContext(dispatcher) {
            couponSearchLocalDataSource.database.recentCouponSearchDao()
                .insertAll(RecentCouponSearch(cId = 0, searchTerm = searchTerm.lowercase(Locale.ROOT)))
            // Trimming runs after the insert, so the new term is counted when older entries are
            // pruned.
            couponSearchLocalDataSource.database.recentCouponSearchDao().trimOldSearches()
            // Makes the block return Unit whatever the DAO calls return.
            Unit
        }
    }

    suspend fun getWeeklyAdRecentlySearchedList() =
        withContext(dispatcher) {
            weeklyAdSearchLocalDataSource.getWeeklyAdRecentlySearchedList()
        }

    /**
     * Follows the same insert-then-trim order as the coupon history. Here the term is lowercased
     * with the device's default locale instead of Locale.ROOT.
     */
    suspend fun addUpdateRecentWeeklyAdSearchList(searchTerm: String) {
        withContext(dispatcher) {
            weeklyAdSearchLocalDataSource.database.weeklyAdRecentlySearchDao()
                .insertAll(WeeklyAdRecentlySearch(uId = 0, queryString = searchTerm.lowercase(Locale.getDefault())))
            weeklyAdSearchLocalDataSource.database.weeklyAdRecentlySearchDao().trimOldSearches()
            Unit
        }
    }

    /**
     * Passes the coupon id straight to the remote source and returns whatever result that call
     * gives back.
     */
    suspend fun clipCoupon(couponId: String) = withContext(dispatcher) {
        remoteDataSource.clipCoupon(couponId)
    }
}
