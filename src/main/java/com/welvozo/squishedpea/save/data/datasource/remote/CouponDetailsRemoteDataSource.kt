/*
 * Fetches coupon data over GraphQL through the injected ApolloClient and turns each response into
 * a PeapodResult. Both methods await the query and map a missing or empty payload to NullOrEmpty.
 * Any exception thrown along the way becomes Failure, so callers branch on the result type instead
 * of catching.
 */
package com.welvozo.squishedpea.save.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery
import com.welvozo.squishedpea.application.data.PeapodResult

class CouponDetailsRemoteDataSource(
    private val serverClient: ApolloClient
) {

    suspend fun getCouponDetailById(couponId: String, circularId: String): PeapodResult<GetCouponByIdQuery.Coupon> {
        return try {
            val couponList = serverClient.query(
                GetCouponByIdQuery(couponIds = listOf(couponId), serviceLocationId = circularId)
            ).await().let { dataFromGraphQL ->
                dataFromGraphQL.data?.couponById?.coupons

            }

            if (couponList.isNullOrEmpty()) {
                PeapodResult.NullOrEmpty
            } else {
                // Only the first coupon is returned, even when several match. The elvis return
                // covers a null first element, which the empty check above does not rule out.
                PeapodResult.Success(couponList.firstOrNull() ?: return PeapodResult.NullOrEmpty)
            }

        } catch (e: Exception) {
            PeapodResult.Failure(e)
        }
    }

    suspend fun getCouponsByCircularId(externalId: String, couponIds: List<String>): PeapodResult<List<GetCouponsByCircularIdQuery.CouponsByCircularId?>> {
        return try {
            val couponsByCircularIdList = serverClient.query(
                GetCouponsByCircularIdQuery(couponIds, externalId)
            ).await().let { response ->
                response.data?.couponsByCircularId
            }

            if (couponsByCircularIdList.isNullOrEmpty()) {
                PeapodResult.NullOrEmpty
            } else {
                // The list is passed through as-is, so it may still hold null entries that callers
                // must handle.
                PeapodResult.Success(couponsByCircularIdList)
            }

        } catch (e: Exception) {
            PeapodResult.Failure(e)
        }
    }
}
