package com.welvozo.squishedpea.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.view.EcommerceParam

/** Order events (a cancelled order's refund, order actions) sent to Firebase and Adobe. */
object OrdersAnalyticsHelper {

    data class RefundEventParam(
        val productEventRef: String,
        val totalCartValue: Double,
        val storeId: String,
        val promoCode: String,
        val shippingCost: Double,
        val tax: Double,
        val orderId: String,
        val basketId: String,
        val fullfillmentMethod: String,
        val orderStatus: String
    )

    /** A refund event with one item for each product of the cancelled order. */
    fun trackRefundEvent(
        eventRef: RefundEventParam,
        cartItems: List<CartDetails.CartItem?>,
        eventListRef: String,
        storeId: String
    ) {
        val items = cartItems.mapNotNull { it?.fragments?.cartItem }.mapIndexed { index, item ->
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.prodId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.rootCatName.orEmpty())
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, eventListRef)
                putString(FirebaseAnalytics.Param.LOCATION_ID, storeId)
                putDouble(FirebaseAnalytics.Param.PRICE, item.price)
                putLong(FirebaseAnalytics.Param.QUANTITY, (item.qty ?: 0).toLong())
                putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            }
        }
        AnalyticsHelper.trackEvent(
            mapOf(
                "product" to eventRef.productEventRef,
                FirebaseAnalytics.Param.VALUE to eventRef.totalCartValue,
                FirebaseAnalytics.Param.CURRENCY to "USD",
                "store_number" to eventRef.storeId,
                FirebaseAnalytics.Param.COUPON to eventRef.promoCode,
                FirebaseAnalytics.Param.SHIPPING to eventRef.shippingCost,
                FirebaseAnalytics.Param.TAX to eventRef.tax,
                FirebaseAnalytics.Param.TRANSACTION_ID to eventRef.orderId,
                "basket_id" to eventRef.basketId,
                "fulfillment_method" to eventRef.fullfillmentMethod,
                "response" to eventRef.orderStatus
            ),
            items,
            FirebaseAnalytics.Event.REFUND
        )
    }

    fun trackEcommerceEvent(param: EcommerceParam) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "content_type" to param.content_type,
                "basket_id" to param.basket_id,
                "transaction_id" to param.transaction_id,
                "action" to param.action,
                "response" to param.response,
                "result" to param.result,
                "site_location" to param.site_location,
                "type" to param.type,
                "store_number" to param.store_number
            ),
            eventName = "ecommerce"
        )
    }
}
