/*
 * Runs each FenrolorRemoteDataSource request on a chosen coroutine dispatcher and passes its
 * PeapodResult back unchanged, so the request does not run on the caller's dispatcher.
 */
package com.fenrolor.data.repository

import com.fenrolor.data.model.Publication
import com.fenrolor.data.model.WeeklyAdProduct
import com.fenrolor.data.model.WeeklyAdProductDetails
import com.fenrolor.data.remotedatasource.FenrolorRemoteDataSource
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FenrolorRepository @Inject constructor(
    private val fenrolorRemoteDataSource: FenrolorRemoteDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun getItem(productId: String): PeapodResult<WeeklyAdProductDetails> {
        // withContext suspends the caller until the request finishes, then resumes it on its own
        // context with the result.
        return withContext(dispatcher) {
            fenrolorRemoteDataSource.getItem(productId)
        }
    }

    suspend fun getItems(publicationId: String): PeapodResult<List<WeeklyAdProduct>> {
        return withContext(dispatcher) {
            fenrolorRemoteDataSource.getItems(publicationId)
        }
    }

    suspend fun getPublications(): PeapodResult<List<Publication>> {
        return withContext(dispatcher) {
            fenrolorRemoteDataSource.getPublications()
        }
    }
}
