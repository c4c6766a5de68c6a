/*
 * Applies a product substitution choice and logs it. The five arguments are passed unchanged to
 * the view model's setProductSubstitutions. An ItemUpdateEvent describing the toggle is then
 * built, and its fields are sent to AnalyticsHelper under the "ecommerce" category. Unlike the
 * item note handler, this handler puts no type field in the tracked map.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.ItemUpdateEvent
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.R

internal class PrepareAdapterSubstitutionHandler(
    private val fragment: CartFragment
) : Function5<String, String, String, String, SubstituteType, Unit> {
    override fun invoke(
        basketId: String,
        productId: String,
        prodName: String,
        substituteProductId: String,
        substituteType: SubstituteType
    ) {
        fragment.viewModel.setProductSubstitutions(
            basketId = basketId,
            productId = productId,
            prodName = prodName,
            substituteProductId = substituteProductId,
            substituteType = substituteType,
        )
        // Only BEST_COMPARABLE is reported as enabled. Every other SubstituteType is reported as
        // disabled.
        val result = when (substituteType) {
            SubstituteType.BEST_COMPARABLE -> fragment.getString(R.string.text_substitution_enabled)
            else -> fragment.getString(R.string.text_substitution_disabled)
        }
        // transactionId is always an empty string here. The store number falls back to "" while
        // storeNumberSource holds no value.
        val event = ItemUpdateEvent(
            contentType = fragment.getString(R.string.text_product),
            basketId = basketId,
            transactionId = "",
            action = fragment.getString(R.string.text_substitution_toggle),
            result = result,
            siteLocation = fragment.siteLocation,
            item = prodName,
            storeNumber = fragment.viewModel.storeNumberSource.value ?: ""
        )
        AnalyticsHelper.trackEvent(
            mapOf(
                "content_type" to event.contentType,
                "basket_id" to event.basketId,
                "transaction_id" to event.transactionId,
                "action" to event.action,
                "result" to event.result,
                "site_location" to event.siteLocation,
                "item" to event.item,
                "store_number" to event.storeNumber
            ),
            emptyList(),
            "ecommerce"
        )
    }
}
