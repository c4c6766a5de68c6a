/*
 * Serves the product detail screen. It records viewed products in the local recently-viewed list
 * and fetches product and nutrition details remotely, with each suspending call running on the
 * injected dispatcher. The user object supplies the service location for recent views and the
 * store id for nutrition lookups. shoppingListRemoteDataSource is only a constructor parameter and
 * is not stored.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductDetailRepository(
    private val localDataSource: ProductDetailLocalDataSource,
    private val remoteDataSource: ProductDetailRemoteDataSource,
    shoppingListRemoteDataSource: ShoppingListRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun addUpdateRecentViewList(productData: ProductData): Unit =
        withContext(dispatcher) {
            // Uses the delivery location first, then the customer's default delivery location,
            // else -1. For example, a profile that has only a default location of 12 stores 12.
            val currentServiceLocationId = with(user.userProfile) {

                this?.refData?.deliveryServiceLocation?.serviceLocationId
                    ?: this?.refData?.customerDefaultDeliveryServiceLocation?.serviceLocationId
                    ?: -1
            }
            localDataSource.addUpdateRecentViewList(productData, currentServiceLocationId)
            // This runs after each add or update, so any deletion it makes already sees the newly
            // added product.
            localDataSource.deleteRecentlyViewed()
        }

    suspend fun getNutritionInfo(productApi: String) = withContext(dispatcher) {
        // The store id comes from user, not from the caller, unlike getProductById.
        remoteDataSource.getNutritionInfo(productApi, user.storeId)
    }

    /**
     * All five flags default to true, so a call with only the ids passes true for every flag.
     */
    suspend fun getProductById(
        tpnbOrCpnb: String,
        storeId: String,
        hasNutritionInfo: Boolean = true,
        hasTransactionInfo: Boolean = true,
        hasProductWarningsInfo: Boolean = true,
        hasGuidedGoalsInfo: Boolean = true,
        hasPhysicalAttributesInfo: Boolean = true
    ) = withContext(dispatcher) {
        remoteDataSource.getProductById(
            tpnbOrCpnb,
            storeId,
            hasNutritionInfo,
            hasTransactionInfo,
            hasProductWarningsInfo,
            hasGuidedGoalsInfo,
            hasPhysicalAttributesInfo
        )
    }
}
