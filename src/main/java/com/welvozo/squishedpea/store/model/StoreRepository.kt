/*
 * Runs both remote store lookups on the injected dispatcher via withContext, so the caller's
 * context is left free. Results from StoreSearchRemoteDataSource pass through unchanged.
 */
package com.welvozo.squishedpea.store.model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StoreRepository(
    private val remoteDataSource: StoreSearchRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getStoreByNumber(storeNumber: String) = withContext(dispatcher) {
        remoteDataSource.getStoreByNumber(storeNumber)

    }

    suspend fun getStores(zipCode: String, serviceType: String) = withContext(dispatcher) {
        remoteDataSource.getStoreList(zipCode, serviceType)
    }
}
