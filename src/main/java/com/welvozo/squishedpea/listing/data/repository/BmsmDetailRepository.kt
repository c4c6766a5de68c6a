/*
 * Loads one page of products for a merchant by calling the remote product search with the
 * signed-in user's id and service location, running the call on the injected dispatcher. If
 * profile data is missing, the call gets an empty user id and a location of -1 passed through
 * nullSafeString.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BmsmDetailRepository(
    private val remoteDataSource: BmsmDetailRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * pageNumber is forwarded unchanged as the offset argument; it is not multiplied by the page
     * size of 30 here.
     */
    suspend fun getBmsmProducts(
        merchantId: String,
        pageNumber: Int,
    ): PeapodResult<List<ProductData>> = withContext(dispatcher) {

        // A null profile gives an empty user id instead of failing.
        val dataUserId = user.userProfile?.userId ?: ""

        // A null profile, reference data or delivery location falls back to -1 before it becomes a
        // string.
        val serviceLocationId = with(user.userProfile) {
            (this?.refData?.deliveryServiceLocation?.serviceLocationId ?: -1).nullSafeString()
        }

        // The merchant id is passed as the product group with an empty keyword; each page holds 30
        // products.
        remoteDataSource.searchBmsmProducts(
                searchText = "",
                groupId = merchantId,
                offset = pageNumber,
                limit = 30,
                includeOutOfStock = true,
                userId = dataUserId,
                serviceLocationId = serviceLocationId,
        )
    }
}
