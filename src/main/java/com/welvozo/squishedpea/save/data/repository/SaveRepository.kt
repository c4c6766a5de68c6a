package com.welvozo.squishedpea.save.data.repository

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearch
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource
import com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.utils.nullSafeString
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for the save screens. Every public call switches to the injected dispatcher, so
 * callers may invoke it from the main thread. Store and user ids are read from the current user
 * profile on each call, never cached.
 */
class SaveRepository(
    private val couponSearchLocalDataSource: CouponSearchLocalDataSource,
    private val remoteDataSource: SaveRemoteDataSource,
    private val weeklyAdSearchLocalDataSource: WeeklyAdSearchLocalDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getCoupons(
        fcId: Input<Any> = Input.absent(),
        audiFilter: Input<Any> = Input.absent(),
        statusFilter: Input<Any> = Input.absent(),
        digitalCouponsFilter: Input<Any> = Input.absent(),
        searchString: Input<Any> = Input.absent(),
        sortBy: Input<Any> = Input.absent(),
        unusedCoupons: Input<Any> = Input.absent()
    ) = withContext(dispatcher) {

        val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

        remoteDataSource.getCoupons(
            fcId = fcId,
            audienceFilter = audiFilter,
            statusFilter = statusFilter,
            digitalCouponsFilter = digitalCouponsFilter,
            searchString = searchString,
            sortBy = sortBy,
            unusedCoupons = unusedCoupons,
            couponSerialNumber = Input.absent(),
            storeId = storeId
        )
    }

    suspend fun getWeeklyAdFlyers() =
        withContext(dispatcher) {

            // Without a profile there is no store to ask for, so NullOrEmpty is returned and no
            // remote call is made.
            user.userProfile ?: return@withContext PeapodResult.NullOrEmpty
            val storeNbr = user.userProfile?.refData?.deliveryServiceLocation
                ?.storeNumber ?: return@withContext PeapodResult.NullOrEmpty

            // A null from the remote source is also mapped to NullOrEmpty, so callers never
            // receive null here.
            remoteDataSource.getWeeklyAdFlyers(
                nbr = storeNbr
            ) ?: PeapodResult.NullOrEmpty
        }

    suspend fun getWeeklyAdItems(
        offset: Int,
        priceMin: Int?,
        priceMax: Int?,
        excludedCategories: List<String>,
        surgency: String?,
        sortBy: String?
    ) =
        withContext(dispatcher) {
            // Uses the same guard as the flyer call. Both a missing profile and a missing store
            // number short-circuit to NullOrEmpty.
            user.userProfile ?: return@withContext PeapodResult.NullOrEmpty
            val storeNbr = user.userProfile?.refData?.deliveryServiceLocation
                ?.storeNumber ?: return@withContext PeapodResult.NullOrEmpty

            remoteDataSource.getWeeklyAdItems(
                nbr = storeNbr,
                offset = offset,
                priceMin = Input.optional(priceMin),
                priceMax = Input.optional(priceMax),
                excludedCategories = excludedCategories,
                surgency = Input.optional(surgency),
                sortBy = Input.optional(sortBy)
            ) ?: PeapodResult.NullOrEmpty
        }


    suspend fun getCouponProducts(couponId: String) =
        withContext(dispatcher) {

            // A missing profile sends an empty user id instead of failing. The store id goes
            // through nullSafeString for the same reason.
            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponProducts(
                circularID = couponId,
                userID = userID,
                storeId = storeId,
                offset = Input.absent(),
                orderBy = Input.absent(),
                noOfProfucts = Input.absent()
            )
        }

    /**
     * The offset defaults to absent, so the first page is requested unless the caller pages
     * forward.
     */
    suspend fun getQualifyCouponProducts(couponItemNbr: String, offset: Input<Any?> = Input.absent()) =
        withContext(dispatcher) {

            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponQualifyingProducts(
                couponItemNbr = couponItemNbr,
                userID = userID,
                storeId = storeId,
                offset = offset,
                orderedBy = Input.absent(),
                noOfProfucts = Input.absent()
            )
        }


    suspend fun getQualifyingProductsByCircularId(
        circularId: String,
        offset: Input<Any?> = Input.absent()
    ) =
        withContext(dispatcher) {

            val userID = user.userProfile?.userId ?: ""
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getQualifyingProductsByCircularId(
                circlularId = circularId,
                userID = userID,
                storeId = storeId,
                offset = offset,
                orderedBy = Input.absent(),
                noOfProfucts = Input.absent()
            )
        }

    /**
     * Only the serial number is forwarded. Every other filter is left absent, so the count is not
     * narrowed by the screen's current filters.
     */
    suspend fun getCouponsCount(couponSerialNumber: Input<Any>) =
        withContext(dispatcher) {

            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId.nullSafeString()

            remoteDataSource.getCouponsCount(
                fcId = Input.absent(),
                audienceFilter = Input.absent(),
                statusFilter = Input.absent(),
                digitalCouponsFilter = Input.absent(),
                searchString = Input.absent(),
                sortBy = Input.absent(),
                unusedCoupons = Input.absent(),
                couponSerialNumber = couponSerialNumber,
                storeId = storeId
            )
        }

    suspend fun getFacets() = withContext(dispatcher) {
        remoteDataSource.getFacets(
            from = Input.absent(),
            q = Input.absent(),
            paging = Input.optional(PaginationInput(Input.optional(0), Input.optional(60))),
            selectedFacets = Input.absent(),
            searchTerm = Input.absent(),
            searchAfterKey = Input.absent(),
            sortBy = Input.absent(),
            channelType = Input.absent(),
            storeId = user.getStoreId()
        )
    }

    suspend fun getRecentCouponSearchList() = withContext(dispatcher) {
        couponSearchLocalDataSource.getRecentCouponSearchList()
    }

    /**
     * Returns Unit explicitly so the lambda result is not the trim call's return value.
     */
    suspend fun addUpdateRecentCouponSearch(searchTerm: String) {
        withContext(dispatcher) {
            // Terms are stored lowercased with Locale.ROOT, so differently cased searches become
            // one entry. The root locale keeps the result independent of the device language.
            couponSearchLocalDataSource.database.recentCouponSearchDao()
                .insertAll(RecentCouponSearch(searchTerm = searchTerm.lowercase(Locale.ROOT)))
            // The trim runs after the insert, so the newly added term counts toward the retained
            // limit.
            couponSearchLocalDataSource.database.recentCouponSearchDao().trimOldSearches()
            Unit
        }
    }

    suspend fun getWeeklyAdRecentlySearchedList() =
        withContext(dispatcher) {
            weeklyAdSearchLocalDataSource.getWeeklyAdRecentlySearchedList()
        }

    suspend fun addUpdateRecentWeeklyAdSearchList(searchTerm: String) {
        withContext(dispatcher) {
            weeklyAdSearchLocalDataSource.database.weeklyAdRecentlySearchDao()
                .insertAll(WeeklyAdRecentlySearch(searchTerm = searchTerm.lowercase(Locale.getDefault())))
            // The list is trimmed after each insert, which keeps the stored history bounded.
            weeklyAdSearchLocalDataSource.database.weeklyAdRecentlySearchDao().trimOldSearches()
            Unit
        }
    }

    suspend fun clipCoupon(couponId: String) = withContext(dispatcher) {
        remoteDataSource.clipCoupon(couponId)
    }
}
