/*
 * Turns an analytics event, made of parameters plus an item list, into an XDM map and sends it
 * through the Adobe Edge SDK when remote config allows it. Callers set remoteConfig and user
 * beforehand; both are read at send time, and a null remoteConfig means nothing is sent. The
 * parameters are copied into ga4Params, each item becomes a product entry with its own eVars, and
 * user and config fields fill the event-level eVars.
 */
package com.welvozo.squishedpea.utils

import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import java.util.Locale

internal object AdobeSdkHelper {
    /**
     * Read on each send; a null value or a false adobeSdkEnabled flag turns sending off.
     */
    var remoteConfig: RemoteConfig? = null
    /**
     * Reused for every event: cleared and refilled at the start of each send, then placed by
     * reference into the map that is sent.
     */
    val ga4Params = HashMap<String, Any?>()
    /**
     * Source of most event-level eVars; when it is null, those entries are sent as null.
     */
    var user: User? = null
    var defaultPageName:String = ""
    var defaultSection:String = ""


    /**
     * Sanitizes the input value by replacing commas, semicolons, and pipes with spaces if the value is a String.
     *
     * @param value The input value to be sanitized.
     * @return The sanitized value.
     */
    fun sanitizeValue(value: Any?): Any? {
        // Only strings change; numbers, null and other objects pass through as they are. Example:
        // "a,b;c|d" becomes "a b c d".
        return if (value is String) {
            value.replace(',', ' ')
                .replace(';', ' ')
                .replace('|', ' ')
        } else {
            value
        }
    }

    fun sendAnalyticsEvent(eventParameters: Map<String, Any?>, items: List<Map<String, Any?>>, eventName: String) {

        // A missing config counts as disabled, so nothing is built or sent until remoteConfig is
        // set with the flag on.
        val adobeSdkEnabled = remoteConfig?.adobeSdkEnabled ?: false
        if(adobeSdkEnabled) {

            // Values left from the previous event are cleared first, and the items key is removed
            // because items go into productListItems instead of the GA4 block.
            ga4Params.clear()
            ga4Params.putAll(eventParameters)
            ga4Params.remove("items")
            val ga4 = mapOf(AdobeSdkConstants.GA4 to ga4Params)
            // Example: eventName add_to_cart gives GA4.add_to_cart, the one case that sets
            // productAddMethod to ADD_TO_CART below. A missing discount or quantity becomes 0 at
            // the top level of an item entry but stays null in eVar105 and eVar119, and every item
            // value passes through sanitizeValue.
            val eventType = "${AdobeSdkConstants.GA4}.$eventName"

            // Only the first 100 items are sent
            val data = items.take(100).toMutableList().map { item ->
                mapOf(
                    AdobeSdkConstants.CURRENCY_CODE to sanitizeValue(item["currency"]),
                    AdobeSdkConstants.DISCOUNT_AMOUNT to sanitizeValue(item["discount"] ?: 0),
                    AdobeSdkConstants.NAME to sanitizeValue(item["item_name"]),
                    AdobeSdkConstants.PRICE_TOTAL to sanitizeValue(item["price"]),
                    AdobeSdkConstants.PRODUCT to null,
                    AdobeSdkConstants.PRODUCT_ADD_METHOD to if (eventType == "GA4.add_to_cart") "add_to_cart".uppercase(Locale.ROOT) else null,
                    AdobeSdkConstants.PRODUCT_IMAGE_URL to null,
                    AdobeSdkConstants.QUANTITY to sanitizeValue(item["quantity"] ?: 0),
                    AdobeSdkConstants.SELECTED_OPTIONS to null,
                    AdobeSdkConstants.SKU to sanitizeValue(item["item_id"]),
                    AdobeSdkConstants.UNIT_OF_MEASURE_CODE to null,
                    AdobeSdkConstants._experience to mapOf(
                        AdobeSdkConstants.analytics to mapOf(
                            AdobeSdkConstants.customDimensions to mapOf(
                                AdobeSdkConstants.eVars to mapOf(
                                    "eVar100" to sanitizeValue(item["item_id"]),
                                    "eVar101" to sanitizeValue(item["item_name"]),
                                    "eVar102" to sanitizeValue(item["affiliation"]),
                                    "eVar103" to sanitizeValue(item["coupon"]),
                                    "eVar104" to sanitizeValue(item["currency"]),
                                    "eVar105" to sanitizeValue(item["discount"]),
                                    "eVar106" to sanitizeValue(item["index"]),
                                    "eVar107" to sanitizeValue(item["item_brand"]),
                                    "eVar108" to sanitizeValue(item["item_category"]),
                                    "eVar109" to sanitizeValue(item["item_category2"]),
                                    "eVar110" to sanitizeValue(item["item_category3"]),
                                    "eVar111" to sanitizeValue(item["item_category4"]),
                                    "eVar112" to sanitizeValue(item["item_category5"]),
                                    "eVar113" to sanitizeValue(item["item_list_id"]),
                                    "eVar114" to sanitizeValue(item["item_list_name"]),
                                    "eVar115" to sanitizeValue(item["item_variant"]),
                                    "eVar116" to sanitizeValue(item["location_id"]),
                                    "eVar118" to sanitizeValue(item["price"]),
                                    "eVar119" to sanitizeValue(item["quantity"])
                                )
                            )
                        )
                    )
                )
            }

            // The safe-call chains leave an eVar null when any link is null, for example eVar190
            // when the user has no delivery address; eVar7 and eVar181 both carry the delivery
            // store number.
            val map = mapOf(
                AdobeSdkConstants._eventType to eventType,
                AdobeSdkConstants._delhaize to ga4,
                AdobeSdkConstants.productListItems to data,
                AdobeSdkConstants._experience to mapOf(
                    AdobeSdkConstants.analytics to mapOf(
                        AdobeSdkConstants.customDimensions to mapOf(
                            AdobeSdkConstants.eVars to mapOf(
                                AdobeSdkConstants.eVar1 to user?.loyaltyProfile?.cardNumber,
                                AdobeSdkConstants.eVar3 to user?.userId,
                                AdobeSdkConstants.eVar4 to null,
                                AdobeSdkConstants.eVar5 to "aOS",
                                AdobeSdkConstants.eVar6 to "stsh",
                                AdobeSdkConstants.eVar7 to user?.userProfile?.refData?.deliveryServiceLocation?.storeNumber,
                                AdobeSdkConstants.eVar8 to user?.basketId,
                                AdobeSdkConstants.eVar179 to null,
                                AdobeSdkConstants.eVar180 to 4926,
                                AdobeSdkConstants.eVar181 to user?.userProfile?.refData?.deliveryServiceLocation?.storeNumber,
                                AdobeSdkConstants.eVar182 to user?.userProfile?.currentOrderId,
                                AdobeSdkConstants.eVar183 to "MobileApp",
                                AdobeSdkConstants.eVar184 to "PRISM - Mobile",
                                AdobeSdkConstants.eVar186 to remoteConfig?.userAgent,
                                AdobeSdkConstants.eVar187 to user?.registered,
                                AdobeSdkConstants.eVar188 to "https://grocer.example/",
                                AdobeSdkConstants.eVar190 to user?.userProfile?.deliveryAddress?.state,
                                AdobeSdkConstants.eVar191 to user?.userProfile?.deliveryAddress?.city,
                                AdobeSdkConstants.eVar193 to user?.userProfile?.userType.nullSafeString()
                            )
                        )
                    )
                )
            )

            // The callback only prints the SDK response; nothing is returned to the caller.
            val experienceEvent = ExperienceEvent.Builder().setXdmSchema(map).build()
            Edge.sendEvent(experienceEvent) { data ->
                System.out.println("Response from SDK is: $data")
            }
        }
    }
}
