/*
 * Reports cancel-order, refund and order-change events to analytics. The two cancel-order methods
 * each send one set of keys twice. The first copy goes through a parameter-builder lambda to
 * FirebaseAnalyticsHelper.logEventWithParams. The second goes as a key-to-value map to
 * AdobeSdkHelper.sendAnalyticsEvent, with an empty list and the name "ecommerce".
 * trackEcommerceEvents sends to Firebase only, and RefundEventParam carries refund values into
 * trackCancelOrderRefundEvents. The object keeps no state, so the methods can be called in any
 * order.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.EcommerceParam

object MethodSelectorAnalyticsHelper {

    /**
     * Both sinks receive the same eight keys, and action is lowercased in each, so "Cancel"
     * arrives as "cancel" in Firebase and Adobe alike. A key added to one block must be added to
     * the other to keep them matched.
     */
    fun trackCancelOrderEcommerceEvents(param: EcommerceParam) {
        FirebaseAnalyticsHelper.logEventWithParams("ecommerce") {
            param("content_type", param.content_type)
            param("basket_id", param.basket_id)
            param("transaction_id", param.transaction_id)
            param("action", param.action.lowercase())
            param("link_text", param.link_text)
            param("site_location", param.site_location)
            param("store_number", param.store_number)
            param("response", param.response)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "content_type" to param.content_type,
                "basket_id" to param.basket_id,
                "transaction_id" to param.transaction_id,
                "action" to param.action.lowercase(),
                "link_text" to param.link_text,
                "site_location" to param.site_location,
                "store_number" to param.store_number,
                "response" to param.response
            ), emptyList(), "ecommerce"
        )
    }

    /**
     * Firebase logs this under "refund" but Adobe under "ecommerce". Action passes through
     * unchanged here, unlike in trackCancelOrderEcommerceEvents.
     */
    fun trackCancelOrderRefundEvents(param: RefundEventParam) {
        FirebaseAnalyticsHelper.logEventWithParams("refund") {
            param("action", param.action)
            // Firebase gets the fixed text "USD" rather than the param's currency field.
            param("currency", "USD")
            param("affiliation", param.affiliation)
            param("transaction_id", param.transaction_id)
            param("basket_id", param.basket_id)
            param("type", param.type)
            param("response", param.response)
        }

        // Currency in this map is RefundEventParam.currency, a body field that no constructor
        // argument sets.
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "action" to param.action,
                "currency" to param.currency,
                "affiliation" to param.affiliation,
                "transaction_id" to param.transaction_id,
                "basket_id" to param.basket_id,
                "type" to param.type,
                "response" to param.response,
            ),
            emptyList(),
            "ecommerce"
        )
    }

    /**
     * Unlike the cancel-order methods, this sends nothing to Adobe, and action is not lowercased.
     */
    fun trackEcommerceEvents(param: EcommerceParam) {
        FirebaseAnalyticsHelper.logEventWithParams("ecommerce") {
            param("content_type", param.content_type)
            param("basket_id", param.basket_id)
            param("transaction_id", param.transaction_id)
            param("action", param.action)
            param("response", param.response)
            param("result", param.result)
            param("num_results", nullSafeString(param.num_results))
            param("num_result", nullSafeString(param.num_result))
            param("site_location", param.site_location)
            // A type of "delivery" is sent as "change from delivery".
            param("type", "change from ${param.type}")
            param("store_number", param.store_number)
            param("date", param.date)
        }
    }

    /**
     * A plain class rather than a data class, with hand-written equals, hashCode and toString
     * covering all eleven properties: six constructor values plus five body fields.
     */
    class RefundEventParam(
        val action: String,
        val affiliation: String,
        val transaction_id: String,
        val basket_id: String,
        val type: String,
        val response: String
    ) {
        /**
         * These five are 0.0 or empty in every instance, so they never make two instances differ.
         */
        val value = 0.0
        val currency = ""
        val coupon = ""
        val shipping = ""
        val tax = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundEventParam) return false
            if (action != other.action) return false
            if (value.compareTo(other.value) != 0) return false
            if (currency != other.currency) return false
            if (affiliation != other.affiliation) return false
            if (coupon != other.coupon) return false
            if (shipping != other.shipping) return false
            if (tax != other.tax) return false
            if (transaction_id != other.transaction_id) return false
            if (basket_id != other.basket_id) return false
            if (type != other.type) return false
            if (response != other.response) return false
            return true
        }

        /**
         * Folds the same eleven fields in the same order as equals, each as result * 31 + hash, so
         * equal instances hash equally. A field added to equals must be added here too.
         */
        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + currency.hashCode()
            result = 31 * result + affiliation.hashCode()
            result = 31 * result + coupon.hashCode()
            result = 31 * result + shipping.hashCode()
            result = 31 * result + tax.hashCode()
            result = 31 * result + transaction_id.hashCode()
            result = 31 * result + basket_id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + response.hashCode()
            return result
        }

        override fun toString(): String =
            "RefundEventParam(action=$action, value=$value, currency=$currency, affiliation=$affiliation, " +
                "coupon=$coupon, shipping=$shipping, tax=$tax, transaction_id=$transaction_id, " +
                "basket_id=$basket_id, type=$type, response=$response)"
    }
}
