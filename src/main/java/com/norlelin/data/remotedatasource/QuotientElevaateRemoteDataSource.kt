/*
 * Sends sponsored-product tracking calls through QuotientElevaateService and wraps each outcome in
 * PeapodResult. Each instance keeps one fixed session id and banner. It also remembers the page
 * impression id and the ids of the last sponsored product clicked with clickId "product", so a
 * later interaction on the same item without sponsored data can reuse them. Non-successful
 * responses and thrown exceptions are logged and returned as Failure.
 */
package com.norlelin.data.remotedatasource

import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.data.PeapodResult.Failure
import com.welvozo.squishedpea.application.data.PeapodResult.Success
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.toNullSafeString
import com.norlelin.data.model.QuotientElevaateService
import com.norlelin.data.model.TrackInteractionResponse
import com.norlelin.data.model.TrackViewResponse
import java.util.Locale
import java.util.UUID
import javax.inject.Singleton
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

@Singleton
class QuotientElevaateRemoteDataSource(
    private val service: QuotientElevaateService,
    private val remoteConfig: RemoteConfig,
    private val user: User
) {
    /**
     * This is generated once per instance, so every call from this data source reports the same
     * session id.
     */
    val sessionId: String = UUID.randomUUID().toNullSafeString()
    val storeBanner: String = "stsh".uppercase(Locale.ROOT)
    /**
     * These fields are set only by trackProductInteraction when a sponsored item is clicked with
     * clickId "product". Until then they stay empty or zero.
     */
    private var pageImpressionId: String = ""
    private var lastProductId: Int = 0
    private var lastAgreementId: String = ""
    private var lastItemId: String = ""

    internal companion object DataBuilder {
        /**
         * Appends agreementId|elevaateProductId and a comma for each product that has sponsored
         * info, then trims the trailing comma. For example, two sponsored products give
         * "42|2003,63|2". Products without the info are skipped, so an empty list or a list with
         * no sponsored products yields an empty string.
         */
        internal fun buildPromotions(data: List<ProductData>): String {
            var promotions = ""

            data.forEach { page ->
                page.elevaateSponsoredProductInfo?.let {
                    promotions += it.agreementId + "|" + it.elevaateProductId + ","
                }
            }

            return promotions.trim(',')
        }
    }

    suspend fun trackProductInteraction(
        clickId: String,
        pageImpressionId: String,
        data: ProductData,
        slotNumber: Int,
        screenWith: Int
    ): PeapodResult<Boolean> = try {
        val price = data.price
        val userId: String = user.userProfile?.cardNumber ?: ""
        // The store id falls back to 0 when there is no profile or no delivery location.
        var storeId: Int = user.userProfile?.refData?.deliveryServiceLocation?.priceZone ?: 0
        var productId: Int = 0
        var agreementId: String = ""
        val itemId = data.prodId

        // A sponsored item supplies its own ids. For any other item, the call goes ahead only if
        // it is the same item that was last saved.
        with(data.elevaateSponsoredProductInfo) {
            // if the product is a sponsored product, fill out the agreementId and productId
            if (this != null) {
                agreementId = this.agreementId ?: ""
                productId = this.elevaateProductId ?: 0
                // interaction on the Products page: save off the impressionId and ids for later interactions
                if (clickId == "product") {
                    // The outer this is needed because the parameter of the same name hides the
                    // property.
                    this@QuotientElevaateRemoteDataSource.pageImpressionId = pageImpressionId
                    lastAgreementId = agreementId
                    lastProductId = productId
                    lastItemId = itemId
                }
            } else {
                // no Elevaate data in this Product: only track it if it's the previous product, using the last agreementId and productId
                if (itemId != lastItemId) {
                    // When a different item has no sponsored data, the method returns
                    // Success(false) without making a network call.
                    return Success(false)
                }
                agreementId = lastAgreementId
                productId = lastProductId
            }
        }

        // If the pageImpressionId argument is empty, the call falls back to the id saved from the
        // last "product" click.
        val response: Response<TrackInteractionResponse> = service.trackInteraction(
            remoteConfig.quotientElevaateApiKey,
            pageImpressionId.ifEmpty { this.pageImpressionId },
            agreementId = agreementId,
            productId = productId,
            clickId = clickId,
            userId = userId,
            sessionId = sessionId,
            screenWith = screenWith,
            storeId = storeId,
            storeBanner = storeBanner,
            price = price,
            slotNumber = slotNumber
        )

        if (response.isSuccessful) {
            // This always carries true, because isSuccessful was just checked.
            Success(response.isSuccessful)
        } else {
            val httpException = HttpException(response)
            Timber.e("Failed to send tracking product view request to Quotient-Elevaate: $httpException")
            Failure(httpException)
        }

    } catch (e: Exception) {
        Timber.e("Failed to send tracking product click request to Quotient-Elevaate: $e")
        Failure(e)
    }

    /**
     * Sends all the products in one request. The return type is inferred, so Success and Failure
     * share the PeapodResult type.
     */
    suspend fun trackProductView(pageImpressionId: String, products: List<ProductData>) = try {
        val response: Response<TrackViewResponse> = service.trackView(
            remoteConfig.quotientElevaateApiKey,
            pageImpressionId,
            buildPromotions(products)
        )

        if (response.isSuccessful) {
            Success(response.isSuccessful)
        } else {
            val httpException = HttpException(response)
            Timber.e("Failed to send tracking product view request to Quotient-Elevaate: $httpException")
            Failure(httpException)
        }

    } catch (e: Exception) {
        Timber.e("Failed to send tracking product view request to Quotient-Elevaate: $e")
        Failure(e)
    }
}
