/*
 * Fetches coupon data from the remote data source on the injected dispatcher, adding the signed-in
 * user's service location id to each request. Single-coupon lookups use only the delivery service
 * location, while circular lookups also try the customer's default location before using 0. Both
 * return the data source's PeapodResult unchanged.
 */
package com.welvozo.squishedpea.save.data.repository

import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CouponDetailsRepository(
    private val remoteDataSource: CouponDetailsRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Get coupon details by [couponId]
     * */
    suspend fun getCouponDetailsById(couponId: String): PeapodResult<GetCouponByIdQuery.Coupon> =
        withContext(dispatcher) {
            val serviceLocationId =
                user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId
            return@withContext remoteDataSource.getCouponDetailById(
                couponId,
                serviceLocationId?.nullSafeString() ?: ""
            )
        }

    /**
     * Get coupons by [_circularId]
     * */
    suspend fun getCouponsByCircularId(_circularId: List<String?>):
            PeapodResult<List<GetCouponsByCircularIdQuery.CouponsByCircularId?>?> =
        withContext(dispatcher) {
            val deliveryServiceDetails = user.userProfile?.refData

            // Unlike getCouponDetailsById, this falls back to the default delivery location and
            // then to 0, so a location value is always passed.
            val serviceLocationId = deliveryServiceDetails?.deliveryServiceLocation?.serviceLocationId
                ?: deliveryServiceDetails?.customerDefaultDeliveryServiceLocation?.serviceLocationId
                ?: 0

            // Null ids are dropped, so a list holding only nulls is sent as an empty list.
            return@withContext remoteDataSource.getCouponsByCircularId(serviceLocationId.nullSafeString(), _circularId.filterNotNull())
        }

}
