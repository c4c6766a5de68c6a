/*
 * Turns coupon models into analytics item Bundles and reports coupon list views, promotion
 * selections, promotion views and clicks to both Firebase and Adobe. Each send method first builds
 * Bundles with buildCarouselItemBundle or buildCouponItemBundle and logs them through
 * FirebaseAnalyticsHelper, then converts them with toAnalyticsItem for AdobeSdkHelper. The two
 * list events share sendViewItemListToAdobe, which reuses the Bundles already sent to Firebase.
 * The single-coupon events build a second Bundle for Adobe. The object keeps no state between
 * calls.
 */
package com.welvozo.squishedpea.save

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.toAnalyticsItem

object CouponAnalyticsHelper {

    /**
     * Fills a fixed item schema in which only id, name, description, title and the dates come from
     * the coupon. Every other key is a constant: "USD", zeros, empty strings for unused
     * categories, and the literal text "null" for item_variant. index is stored as given.
     */
    fun buildCarouselItemBundle(item: CouponCarouselItem.CouponItem, index: Int): Bundle =
        Bundle().apply {
            putString("item_id", item.id)
            putString("item_name", item.name)
            // affiliation is the id text before its first underscore, so "abc_123" gives "abc". An
            // id with no underscore is used whole, and a null id leaves the key out entirely.
            item.id?.let { putString("affiliation", it.split("_")[0]) }
            putString("coupon", item.description)
            putString("currency", "USD")
            putInt("discount", 0)
            putInt("index", index)
            putString("item_brand", "")
            putString("item_category", "item")
            putString("item_category2", "")
            putString("item_category3", item.title)
            putString("item_category4", "")
            // The two dates are joined with one space; if either is null, the string template
            // writes the text "null" in its place.
            putString("item_category5", "${item.startDate} ${item.endDate}")
            putString("item_list_id", "coupon")
            putString("item_list_name", "coupon")
            putString("item_variant", "null")
            putString("location_id", "")
            putInt("price", 0)
            putInt("quantity", 0)
        }

    /**
     * Builds a Bundle from a [CouponDataItem.CouponItem].
     */
    fun buildCouponItemBundle(item: CouponDataItem.CouponItem, index: Int): Bundle =
        Bundle().apply {
            // Uses the same keys and constants as buildCarouselItemBundle but reads the id from
            // couponId, so both coupon types report the same item shape; a change to one builder
            // needs the same change in the other.
            putString("item_id", item.couponId)
            putString("item_name", item.name)
            // Same underscore rule as the carousel builder: the prefix before the first "_"
            // becomes affiliation, and a null couponId omits the key.
            item.couponId?.let { putString("affiliation", it.split("_")[0]) }
            putString("coupon", item.description)
            putString("currency", "USD")
            putInt("discount", 0)
            putInt("index", index)
            putString("item_brand", "")
            putString("item_category", "item")
            putString("item_category2", "")
            putString("item_category3", item.title)
            putString("item_category4", "")
            putString("item_category5", "${item.startDate} ${item.endDate}")
            putString("item_list_id", "coupon")
            putString("item_list_name", "coupon")
            putString("item_variant", "null")
            putString("location_id", "")
            putInt("price", 0)
            putInt("quantity", 0)
        }

    /**
     * Send view_item_list to Adobe.
     */
    fun sendViewItemListToAdobe(list: ArrayList<Bundle>, listName: String, siteLocation: String) {
        // The mapped list is passed twice, under "items" in eventParameters and as the items
        // argument.
        val mappedItems = list.map { toAnalyticsItem(it) }
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "view_item_list",
            eventParameters = mapOf(
                Pair("item_list_id", "$siteLocation - $listName"),
                Pair("item_list_name", listName),
                Pair("content_type", "coupon"),
                Pair("site_location", siteLocation),
                Pair("items", mappedItems)
            ),
            items = mappedItems
        )
    }

    /**
     * Send view_item_list for carousel coupons.
     */
    fun sendCarouselViewItemListEvents(
        itemListName: String,
        screenName: String,
        couponItems: LinkedHashMap<CouponCarouselItem.CouponItem, Int>,
    ) {
        // Keys are coupons and values are their positions; a LinkedHashMap iterates in insertion
        // order, so the Bundles keep the order the caller added them. An empty map still logs the
        // event, with an empty ITEMS array.
        val mappedTrackItems = ArrayList<Bundle>()
        mappedTrackItems.addAll(couponItems.map { buildCarouselItemBundle(it.key, it.value) })
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            parameterBuilder = {
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, "$screenName - $itemListName")
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "coupon")
                param("site_location", screenName)
                param(FirebaseAnalytics.Param.ITEMS, mappedTrackItems.toTypedArray())
            }
        )
        // The same Bundle list goes to Adobe, so both tools receive matching items and list
        // identifiers.
        sendViewItemListToAdobe(mappedTrackItems, itemListName, screenName)
    }

    /**
     * Send select_promotion event for a carousel coupon.
     */
    fun sendCarouselSelectPromotionEvents(
        couponItems: CouponCarouselItem.CouponItem,
        couponIndex: Int,
        screenName: String,
        actionText: String
    ) {
        // This Bundle is sent to Firebase as a one-element ITEMS array.
        val couponBundle = buildCarouselItemBundle(couponItems, couponIndex)
        // action is lowercased for both tools, so "Clip" is sent as "clip".
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = "select_promotion",
            parameterBuilder = {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "coupon")
                param("site_location", screenName)
                param("action", actionText.lowercase())
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(couponBundle))
            }
        )
        // A separate Bundle with identical contents is built for the Adobe payload and converted
        // twice, once for the parameters map and once for items.
        val adobeBundle = buildCarouselItemBundle(couponItems, couponIndex)
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "select_promotion",
            eventParameters = mapOf(
                Pair("content_type", "coupon"),
                Pair("site_location", screenName),
                Pair("action", actionText.lowercase()),
                Pair("items", listOf(toAnalyticsItem(adobeBundle)))
            ),
            items = listOf(toAnalyticsItem(adobeBundle))
        )
    }

    /**
     * Send select_promotion event for a coupon.
     */
    fun sendSelectPromotionEvents(
        couponItems: CouponDataItem.CouponItem,
        couponIndex: Int,
        screenName: String,
        actionText: String
    ) {
        // Mirrors sendCarouselSelectPromotionEvents for CouponDataItem coupons, using
        // buildCouponItemBundle.
        val couponBundle = buildCouponItemBundle(couponItems, couponIndex)
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = "select_promotion",
            parameterBuilder = {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "coupon")
                param("site_location", screenName)
                param("action", actionText.lowercase())
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(couponBundle))
            }
        )
        // A second Bundle with the same contents is built for Adobe, as in the carousel variant.
        val adobeBundle = buildCouponItemBundle(couponItems, couponIndex)
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "select_promotion",
            eventParameters = mapOf(
                Pair("content_type", "coupon"),
                Pair("site_location", screenName),
                Pair("action", actionText.lowercase()),
                Pair("items", listOf(toAnalyticsItem(adobeBundle)))
            ),
            items = listOf(toAnalyticsItem(adobeBundle))
        )
    }

    /**
     * Send view_item_list for coupons.
     */
    fun sendViewItemListEvents(
        itemListName: String,
        screenName: String,
        couponItems: LinkedHashMap<CouponDataItem.CouponItem, Int>,
    ) {
        // Keys are coupons and values are their list positions, kept in insertion order by the
        // LinkedHashMap.
        val mappedTrackItems = ArrayList<Bundle>()
        mappedTrackItems.addAll(couponItems.map { buildCouponItemBundle(it.key, it.value) })
        // Unlike the carousel variant, Firebase gets item_list_id equal to itemListName alone plus
        // an extra screen_name. The Adobe call below still sends "screen - list" as item_list_id.
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            parameterBuilder = {
                param("screen_name", screenName)
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListName)
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "coupon")
                param("site_location", screenName)
                param(FirebaseAnalytics.Param.ITEMS, mappedTrackItems.toTypedArray())
            }
        )
        sendViewItemListToAdobe(mappedTrackItems, itemListName, screenName)
    }

    /**
     * Send view_promotion event for a coupon
     */
    fun sendViewPromotionEvents(item: CouponDataItem.CouponItem, screenName: String) {
        // The index is fixed at 0 because only one promotion is reported per call.
        val couponBundle = buildCouponItemBundle(item, 0)
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = "view_promotion",
            parameterBuilder = {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(couponBundle))
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "coupon")
                param("site_location", screenName)
            }
        )
        val adobeBundle = buildCouponItemBundle(item, 0)
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "view_promotion",
            eventParameters = mapOf(
                Pair("content_type", "coupon"),
                Pair("site_location", screenName),
                Pair("items", listOf(toAnalyticsItem(adobeBundle)))
            ),
            items = listOf(toAnalyticsItem(adobeBundle))
        )
    }

    /**
     * Track a click event.
     */
    fun trackClickEvent(linkText: String, linkUrl: String, screenName: String, type: String, action: String) {
        // A click carries no items: both tools get the same five parameters, and Adobe receives an
        // empty item list.
        FirebaseAnalyticsHelper.logEventWithParams(
            eventName = "click",
            parameterBuilder = {
                param("link_text", linkText)
                param("link_url", linkUrl)
                param("site_location", screenName)
                param("action", action)
                param("type", type)
            }
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "click",
            eventParameters = mapOf(
                Pair("link_text", linkText),
                Pair("link_url", linkUrl),
                Pair("site_location", screenName),
                Pair("action", action),
                Pair("type", type)
            ),
            items = emptyList()
        )
    }
}
