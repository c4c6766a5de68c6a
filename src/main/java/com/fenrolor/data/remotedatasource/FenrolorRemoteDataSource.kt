/*
 * Fetches weekly ad item details, the ad items of a publication, and the publication list from
 * FlyerKitService, reading the store code, access token and merchant id from RemoteConfig on every
 * call. Each method runs the same two stages: a guarded network call, then turning the Retrofit
 * response into a PeapodResult. Only HttpException is caught, so any other exception thrown by the
 * service reaches the caller.
 */
package com.fenrolor.data.remotedatasource

import com.fenrolor.data.model.FlyerKitService
import com.fenrolor.data.model.Publication
import com.fenrolor.data.model.WeeklyAdProduct
import com.fenrolor.data.model.WeeklyAdProductDetails
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class FenrolorRemoteDataSource @Inject constructor(
    private val service: FlyerKitService,
    private val remoteConfig: RemoteConfig,
) {
    suspend fun getItem(productId: String): PeapodResult<WeeklyAdProductDetails> {
        // If the call itself throws an HttpException, it is logged and returned as a Failure at
        // once, and the response stage is skipped.
        val result = try {
            service.getWeeklyAdItem(
                productId = productId,
                storeCode = remoteConfig.fenrolorStoreCode,
                accessToken = remoteConfig.fenrolorAccessToken
            )
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Weekly Ad Item")
            return PeapodResult.Failure(e)
        }

        return try {
            // isSuccessful covers status codes 200 to 299, and a 2xx response with a null body
            // becomes NullOrEmpty rather than Success.
            if (result.isSuccessful) {
                val body = result.body()
                body?.let { PeapodResult.Success(it) } ?: PeapodResult.NullOrEmpty
            } else {
                // A non-2xx response, such as a 404, is wrapped in a new HttpException so callers
                // can read its status code from the Failure.
                PeapodResult.Failure(HttpException(result))
            }
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Weekly Ad Item")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getItems(publicationId: String): PeapodResult<List<WeeklyAdProduct>> {
        val result = try {
            service.getWeeklyAdItems(
                publicationId = publicationId,
                storeCode = remoteConfig.fenrolorStoreCode,
                accessToken = remoteConfig.fenrolorAccessToken
            )
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Weekly Ad Items")
            return PeapodResult.Failure(e)
        }

        // This is the same translation as in getItem, and a successful response with an empty list
        // still becomes Success, since only a null body maps to NullOrEmpty.
        return try {
            if (result.isSuccessful) {
                val body = result.body()
                body?.let { PeapodResult.Success(it) } ?: PeapodResult.NullOrEmpty
            } else {
                PeapodResult.Failure(HttpException(result))
            }
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Weekly Ad Items")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getPublications(): PeapodResult<List<Publication>> {
        val result = try {
            // Publications are requested by merchant id rather than by a publication or product
            // id.
            service.getPublications(
                merchantId = remoteConfig.fenrolorMerchantId,
                accessToken = remoteConfig.fenrolorAccessToken,
                storeCode = remoteConfig.fenrolorStoreCode
            )
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Publications")
            return PeapodResult.Failure(e)
        }

        return try {
            if (result.isSuccessful) {
                val body = result.body()
                body?.let { PeapodResult.Success(it) } ?: PeapodResult.NullOrEmpty
            } else {
                PeapodResult.Failure(HttpException(result))
            }
        } catch (e: HttpException) {
            Timber.e(e, "Error When Requesting Publications")
            PeapodResult.Failure(e)
        }
    }
}
