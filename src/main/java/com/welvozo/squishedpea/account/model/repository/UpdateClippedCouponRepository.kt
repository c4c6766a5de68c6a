/*
 * Forwards reads and writes of the user's clipped-coupon preference to the remote data source,
 * running each call on the injected dispatcher and returning its result unchanged.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateClippedCouponRepository(
    private val remoteDataSource: UserClippedCouponPreferenceRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getUserClippedCouponPreference() = withContext(dispatcher) {
        remoteDataSource.getClippedCopuponPreference()
    }

    /**
     * The flag is passed straight through, and whatever the data source returns becomes this
     * method's result.
     */
    suspend fun updateUserClippedCouponPreference(isOnlyShowUsableCoupons: Boolean) =
        withContext(dispatcher) {
            remoteDataSource.setClippedCouponPreference(
                isOnlyShowUsableCoupons
            )
        }
}
