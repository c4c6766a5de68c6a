/*
 * Handles the barcode scanner's data: a camera-permission denial counter kept by the local data
 * source, and product lookup by UPC through the remote data source. The suspending calls run on
 * the injected dispatcher; reading the count does not.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Product Barcode Scanner Repository
 * */
class ProductBarcodeScannerRepository(
    private val localDataSource: ProductBarcodeScannerLocalDataSource,
    private val remoteDataSource: ProductBarcodeScannerRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Reads the stored count and writes back that count plus one, so 2 becomes 3.
     */
    suspend fun addCameraPermissionDenialCount() = withContext(dispatcher) {
        val count = localDataSource.getCameraPermissionDenialCount()
        localDataSource.setCameraPermissionDenialCount(count + 1)
    }

    suspend fun resetCameraPermissionDenialCount() = withContext(dispatcher) {
        localDataSource.setCameraPermissionDenialCount(0)
    }

    /**
     * This call does not suspend or switch dispatchers, so it reads local storage on the caller's
     * thread.
     */
    fun getCameraPermissionDenialCount(): Int = localDataSource.getCameraPermissionDenialCount()

    /**
     * Returns whatever the remote data source returns for the UPC, with no mapping.
     */
    suspend fun getProductsByUpc(upc: String) = withContext(dispatcher) {
        remoteDataSource.getProductsByUpc(upc)
    }
}
