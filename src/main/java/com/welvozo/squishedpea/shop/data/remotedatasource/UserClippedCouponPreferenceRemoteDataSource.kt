/*
 * Reads and writes the clipped-coupon user preference through two GraphQL calls on the shared
 * Apollo client. Each method awaits its response inside a coroutine, turns present data into
 * PeapodResult.Success and missing data into PeapodResult.NullOrEmpty, and passes any thrown
 * exception to a_2.i. The value of each method is whichever of these three branches ran.
 */
package com.welvozo.squishedpea.shop.data.remotedatasource

import androidx.constraintlayout.core.a_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetUserClippedCouponPreferenceQuery
import com.welvozo.squishedpea.UpdateDeliveryPreferenceMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.UserPreferenceKey

class UserClippedCouponPreferenceRemoteDataSource(val serverClient: ApolloClient) {

    /**
     * Success needs both data and userPreference to be non-null. The preference's value is then
     * cast to Boolean.
     */
    suspend fun getClippedCopuponPreference() =
        try {
            val response = serverClient
                .query(GetUserClippedCouponPreferenceQuery())
                .await()

            if (response.data != null && response.data?.userPreference != null) {
                PeapodResult.Success(response.data?.userPreference?.value as Boolean)
            } else {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            a_2.i(e, "Error When Requesting To GetUserClippedCoupon from Graphql", arrayOf<Any>(), e, null, 2, null)
        }


    /**
     * Writes clipped under the fixed key SL_CLIPPED_COUPON_PREFERENCE. When updateUserPreference
     * comes back, Success carries its result, or an empty string when that result is null.
     */
    suspend fun setClippedCouponPreference(clipped: Boolean) =
        try {
            val request = serverClient.mutate(
                UpdateDeliveryPreferenceMutation(
                    preference = UserPreferenceKey.SL_CLIPPED_COUPON_PREFERENCE,
                    value = clipped
                )
            )
            val response = request.await()

            if (response.data != null && response.data?.updateUserPreference != null) {
                PeapodResult.Success(response.data?.updateUserPreference?.result ?: "")
            } else {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            a_2.i(e, "Error When Requesting To UpdateDeliveryPreference from Graphql", arrayOf<Any>(), e, null, 2, null)
        }
}
