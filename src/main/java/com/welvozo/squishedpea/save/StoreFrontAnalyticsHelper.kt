/*
 * Reports a user's selection of a weekly ad coupon as a select_promotion event through
 * AnalyticsHelper. The optional coupon becomes at most one item Bundle. The event parameters drop
 * a null action or an empty response before sending.
 */
package com.welvozo.squishedpea.save

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.fragment.Product

object StoreFrontAnalyticsHelper {

    fun sendWeeklyAdSelectPromotionEvents(
        availableDisplayCoupon: Product.AvailableDisplayCoupon?,
        action: String?,
        response: String
    ) {
        // A null coupon yields an empty list; otherwise there is exactly one Bundle, at index 0.
        val trackItems = (availableDisplayCoupon?.let { listOf(it) } ?: emptyList<Product.AvailableDisplayCoupon>()).mapIndexed { index, item ->
            val couponBundle = Bundle()
            couponBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.id)

            couponBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
            item.id?.let {
                // affiliation is the id part before the first underscore, and a null id leaves it
                // out.
                couponBundle.putString(FirebaseAnalytics.Param.AFFILIATION, it.split("_").first())
            }
            couponBundle.putString(FirebaseAnalytics.Param.COUPON, item.description)
            couponBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")

            couponBundle.putInt(FirebaseAnalytics.Param.DISCOUNT, 0)
            couponBundle.putInt(FirebaseAnalytics.Param.INDEX, index)

            // The category is the literal "type". Unlike the coupon helpers, the unused
            // categories, brand, variant and location keys are not set at all.
            couponBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "type")

            couponBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, item.title)
            // The dates are joined with a space, and a null date shows as "null".
            couponBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, "${item.startDate} ${item.endDate}")

            couponBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "coupon")
            couponBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "coupon")

            couponBundle.putInt(FirebaseAnalytics.Param.PRICE, 0)
            couponBundle.putInt(FirebaseAnalytics.Param.QUANTITY, 0)

            couponBundle
        }
        // Drop entries without a value
        val payload = mutableMapOf(
            "action" to action,
            "site_location" to "Weekly Ad Deal (detail modal)",
            FirebaseAnalytics.Param.CONTENT_TYPE to "weekly ad",
            "response" to response.ifEmpty { null }
        ).filter { it.value != null }
        // The event is sent in both cases; without a coupon, the item list is empty.
        if (trackItems.isNotEmpty()) {
            AnalyticsHelper.trackEvent(payload, trackItems, FirebaseAnalytics.Event.SELECT_PROMOTION)
        } else {
            AnalyticsHelper.trackEvent(payload, emptyList(), FirebaseAnalytics.Event.SELECT_PROMOTION)
        }
    }
}
