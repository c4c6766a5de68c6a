/*
 * Builds analytics item bundles from weekly ad products and reports each user event twice: once to
 * Firebase through FirebaseAnalyticsHelper and once to Adobe through AdobeSdkHelper. The three
 * product trackers all start from buildItemBundle. They pass that Bundle to Firebase under the
 * items key, and pass its toItemMap form to Adobe both inside the event parameters and as the
 * separate items argument. The screen, click and error trackers send no items. The object keeps no
 * state, so its methods can be called in any order.
 */
package com.welvozo.squishedpea.save

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.toItemMap
import com.welvozo.squishedpea.utils.nullSafeString
import java.util.Locale

/**
 * Helper class for Firebase and Adobe Analytics tracking specifically for Weekly Ad items.
 */
object WeeklyAdsAnalyticsHelper {

    /**
     * Creates an item bundle for analytics from the weekly ad product data.
     */
    fun buildItemBundle(
        product: GetWeeklyAdItemsQuery.Product,
        index: Int? = null,
        listId: String,
        locationId: String,
        listName: String
    ): Bundle {
        // Each call makes a new Bundle. Every key is put unconditionally except discount, index
        // and location id, which are added only when a value is present.
        val itemBundle = Bundle()

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.prodId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
        itemBundle.putString(FirebaseAnalytics.Param.AFFILIATION, nullSafeString(product.affiliation))

        // The coupon is put as given, so a null coupon is stored as a null value rather than left
        // out.
        itemBundle.putString(FirebaseAnalytics.Param.COUPON, product.coupon)
        // The currency is fixed to "USD" for every product.
        itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")

        if (!product.discountPrice.isNullOrEmpty()) {
            itemBundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, product.discountPrice.toDouble())
        }

        // Only callers that pass an index get an INDEX key. trackViewPromotionEvents passes none.
        index?.let { itemBundle.putInt(FirebaseAnalytics.Param.INDEX, it) }
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "weekly ad")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, product.category2)
        // The category name and subcategory name are joined with one space, so "Produce" and
        // "Apples" give "Produce Apples". String.format writes a null part as the text "null".
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, String.format("%s %s", product.categoryName, product.subcategoryName))
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)

        // An empty locationId omits LOCATION_ID instead of sending an empty string.
        if (locationId.isNotEmpty()) {
            itemBundle.putString(FirebaseAnalytics.Param.LOCATION_ID, locationId)
        }

        // A null price is reported as 0.0.
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, product.price ?: 0.0)

        return itemBundle
    }

    /**
     * Sends SELECT_PROMOTION event for Weekly Ad item clicks
     */
    fun sendSelectPromotionEvents(
        product: GetWeeklyAdItemsQuery.Product,
        index: Int,
        contentType: String,
        action: String,
        locationId: String,
        listName: String
    ) {
        // contentType is used as the item's list id, so it matches the event's site_location.
        val itemBundle = buildItemBundle(
            product = product,
            index = index,
            listId = contentType,
            locationId = locationId,
            listName = listName
        )

        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.SELECT_PROMOTION) {
            param("content_type", "weekly ad deal")
            param("site_location", contentType)
            // Lowercasing uses Locale.ROOT so the result does not depend on the device language.
            // For example, "Tap" becomes "tap" everywhere.
            param("action", action.lowercase(Locale.ROOT))
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }

        // Adobe Analytics
        val adobeData = mapOf(
            "action" to action.lowercase(Locale.ROOT),
            "content_type" to "weekly ad deal",
            "site_location" to contentType,
            FirebaseAnalytics.Param.ITEMS to listOf(itemBundle.toItemMap())
        )
        // The same item map goes both into the event parameters and into the items argument.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeData,
            items = listOf(itemBundle.toItemMap()),
            eventName = FirebaseAnalytics.Event.SELECT_PROMOTION
        )
    }

    fun trackClickEvent(alertName: String, action: String, siteLocation: String, screenName: String) {
        // link_id and link_text both carry alertName, while result and link_url are sent as empty
        // strings. Firebase gets the action as passed, and only the Adobe copy is lowercased.
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_id", alertName)
            param("link_text", alertName)
            param("site_location", siteLocation)
            param("action", action)
            param("result", "")
            param("link_url", "")
            param("type", screenName)
        }
        // Adobe Analytics
        val adobeData = mapOf(
            "link_id" to alertName,
            "link_text" to alertName,
            "link_url" to "",
            "action" to action.lowercase(Locale.ROOT),
            "site_location" to siteLocation,
            "result" to "",
            "link_url" to "",
            "type" to screenName
        )
        // Click events carry no items, so an empty list is passed.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeData,
            items = emptyList<Map<String, Any?>>(),
            eventName = "click"
        )
    }

    fun trackScreen(screenName: String, screenClass: String) {
        // Firebase receives the screen name unchanged. Adobe receives it lowercased, so "Weekly
        // Ad" becomes "weekly ad".
        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }

        // Adobe Analytics
        val adobeData = mapOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName.lowercase(Locale.ROOT),
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeData,
            items = emptyList<Map<String, Any?>>(),
            eventName = FirebaseAnalytics.Event.SCREEN_VIEW
        )
    }

    /**
     * Tracks VIEW_ITEM_LIST event with item details
     */
    fun trackViewItemListEvents(
        product: GetWeeklyAdItemsQuery.Product,
        index: Int,
        listId: String,
        screenName: String,
        locationId: String,
        listName: String
    ) {
        // The item's own list id comes from screenName, while the event-level list id and list
        // name both take listId.
        val itemBundle = buildItemBundle(
            product = product,
            index = index,
            listId = screenName,
            locationId = locationId,
            listName = listName
        )

        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listId)
            param("content_type", "weekly ad deal")
            param("site_location", screenName)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
        // Adobe Analytics
        val adobeData = mapOf(
            FirebaseAnalytics.Param.ITEM_LIST_ID to listId,
            FirebaseAnalytics.Param.ITEM_LIST_NAME to listId,
            "content_type" to "weekly ad deal",
            "site_location" to screenName,
            FirebaseAnalytics.Param.ITEMS to listOf(itemBundle.toItemMap())
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeData,
            items = listOf(itemBundle.toItemMap()),
            eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST
        )
    }

    /**
     * Reports a single weekly ad product as viewed, using the same item bundle shape as the other
     * product trackers.
     */
    fun trackViewPromotionEvents(
        weeklyAd: GetWeeklyAdItemsQuery.Product,
        screenName: String,
        locationId: String
    ) {
        // No index is given, so the bundle has no INDEX key. The empty listName is still put as an
        // empty ITEM_LIST_NAME, because only locationId is checked for emptiness.
        val itemBundle = buildItemBundle(
            product = weeklyAd,
            listId = screenName,
            locationId = locationId,
            listName = ""
        )
        // Unlike the other product events, no action or list id is attached here, only the item,
        // content type and site location.
        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.VIEW_PROMOTION) {
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
            param("content_type", "weekly ad deal")
            param("site_location", screenName)
        }

        // Adobe Analytics
        val adobeData = mapOf(
            "content_type" to "weekly ad deal",
            "site_location" to screenName,
            FirebaseAnalytics.Param.ITEMS to listOf(itemBundle.toItemMap())
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeData,
            items = listOf(itemBundle.toItemMap()),
            eventName = FirebaseAnalytics.Event.VIEW_PROMOTION
        )
    }

    /**
     * Sends the same four keys to both services with no lowercasing and no items.
     */
    fun trackError(label: String, childScreen: String, description: String, track: String) {
        FirebaseAnalyticsHelper.logEventWithParams("error") { param("link_text", label); param("site_location", childScreen); param("error_description", description); param("type", track) }
        val adobeData = mapOf("link_text" to label, "site_location" to childScreen, "error_description" to description, "type" to track)
        AdobeSdkHelper.sendAnalyticsEvent(eventParameters = adobeData, items = emptyList<Map<String, Any?>>(), eventName = "error")
    }
}
