/*
 * Sends the Rewards analytics events to both Firebase and Adobe. Each public method first logs a
 * Firebase event with named params and then sends the same event name to Adobe with a parameter
 * map using the same keys. Offer-based methods first turn a bonus offer into an item Bundle
 * through buildItemBundle. Firebase receives that Bundle, or an array of them, directly; Adobe
 * receives each Bundle converted by toAnalyticsMap, both as the "items" parameter and as the items
 * argument. The object keeps no state between calls, so the methods can be called in any order.
 */
package com.welvozo.squishedpea.rewards

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.toAnalyticsMap
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Sends the Rewards analytics events to Firebase and Adobe.
 */
object RewardsAnalyticsHelper {
    /**
     * Fires the `screen_view` Firebase event and its Adobe counterpart.
     */
    fun trackScreen(screenName: String, screenClass: String) {
        // Firebase is logged first and Adobe second, and both use the same key names so the two
        // reports can be matched param for param.
        FirebaseAnalyticsHelper.logEventWithParams("screen_view") {
            param("screen_name", screenName)
            param("screen_class", screenClass)
        }

        // A screen view has no product items, so Adobe's items list is empty.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mutableMapOf(
                "screen_name" to screenName,
                "screen_class" to screenClass,
            ),
            items = emptyList(),
            eventName = "screen_view",
        )
    }

    /**
     * Sets a Firebase Analytics user property.
     */
    fun setUserProperty(name: String, value: String?) {
        // The value goes straight to Firebase, and passing null removes the property there rather
        // than storing an empty value.
        Firebase.analytics.setUserProperty(name, value)
    }

    /**
     * Fires the `click` Firebase event (and Adobe counterpart).
     */
    fun trackClickEvents(
        linkId: String = "",
        linkText: String = "",
        linkUrl: String = "",
        siteLocation: String = "",
        action: String = "",
        result: String = "",
        type: String = "",
    ) {
        // Every argument defaults to an empty string, so each key is always sent. For example,
        // trackClickEvents(linkId = "x") still sends the other six params as "".
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_id", linkId)
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            param("action", action)
            param("result", result)
            param("type", type)
        }

        // mutableMapOf builds a fresh map on each call, so no parameter map is shared between
        // events.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mutableMapOf(
                "link_id" to linkId,
                "link_text" to linkText,
                "site_location" to siteLocation,
                "action" to action,
                "result" to result,
                "type" to type
            ),
            items = emptyList(),
            eventName = "click"
        )
    }

    /**
     * Redeem events, sent as `rewards` with an empty result.
     */
    fun trackRedeemEvents(
        linkId: String,
        linkText: String,
        siteLocation: String,
        action: String,
        type: String
    ) {
        // The same "rewards" event name is used by trackRewardEvents; reports tell the two apart
        // only by their params. Result is always "" here so the key is still present.
        FirebaseAnalyticsHelper.logEventWithParams("rewards") {
            param("link_id", linkId)
            param("link_text", linkText)
            param("site_location", siteLocation)
            param("action", action)
            param("type", type)
            param("result", "")
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "rewards",
            eventParameters = mutableMapOf(
                "link_id" to linkId,
                "link_text" to linkText,
                "site_location" to siteLocation,
                "action" to action,
                "type" to type,
                "result" to ""
            ),
            items = emptyList()
        )
    }

    /**
     * Fires the `rewards` event with an action, type, result and result count.
     */
    fun trackRewardEvents(
        action: String,
        type: String,
        numResult: String,
        result: String
    ) {
        // numResult is a String, so the caller must format the count before passing it, and it
        // reaches both platforms as text rather than a number.
        FirebaseAnalyticsHelper.logEventWithParams("rewards") {
            param("action", action)
            param("type", type)
            param("result", result)
            param("num_result", numResult)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "rewards",
            eventParameters = mutableMapOf(
                "num_result" to numResult,
                "action" to action,
                "type" to type,
                "result" to result
            ),
            items = emptyList()
        )
    }

    /**
     * Fires the `select_promotion` event for a Shop & Earn offer.
     *
     *  • `content_type` = the given content type
     *  • `items`        = the item Bundle (item_id, item_name, etc.)
     *  • `action`       = the lowercased action text
     */
    fun trackShopAndEarnSelectPromotionEvents(
        loyaltyOfferItem: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int,
        siteLocation: String,
        actionText: String,
        locationId: String,
        contentType: String,
        affiliation: String
    ) {
        // The caller's affiliation goes into this bundle, while the list id and name fall back to
        // buildItemBundle's "earn more points" defaults.
        val itemBundle = buildItemBundle(
            offer = loyaltyOfferItem,
            index = index,
            locationId = locationId,
            affiliation = affiliation
        )

        FirebaseAnalyticsHelper.logEventWithParams("select_promotion") {
            param("content_type", contentType)
            param("site_location", siteLocation)
            // String.lowercase() uses an invariant locale, so "Activate" and "ACTIVATE" are
            // reported as the same "activate" on any device.
            param("action", actionText.lowercase())
            param("items", itemBundle)
        }

        // sendSelectPromotion builds its own bundle from the same offer, index and location, so
        // changes made to the Firebase bundle above do not reach the Adobe event.
        sendSelectPromotion(
            loyaltyOfferItem = loyaltyOfferItem,
            index = index,
            siteLocation = siteLocation,
            actionText = actionText,
            locationId = locationId,
            contentType = contentType
        )
    }

    /**
     * Fires the `select_promotion` event for a special offer.
     */
    fun trackSpecialOfferSelectPromotionEvents(
        loyaltyOfferItem: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int,
        locationId: String,
        actionText: String,
        contentType: String,
        siteLocation: String,
        affiliation: String,
        itemListId: String,
        itemListName: String
    ) {
        // Unlike the Shop & Earn variant, the caller's list id and name override the defaults, so
        // each item names the list it was shown in.
        val itemBundle = buildItemBundle(
            offer = loyaltyOfferItem,
            index = index,
            locationId = locationId,
            affiliation = affiliation,
            itemListId = itemListId,
            itemListName = itemListName
        )

        FirebaseAnalyticsHelper.logEventWithParams("select_promotion") {
            param("action", actionText.lowercase())
            param("content_type", contentType)
            param("site_location", siteLocation)
            param("items", itemBundle)
        }
        // Adobe gets the same bundle as Firebase, with the special-offer list values passed here.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "select_promotion",
            eventParameters = mutableMapOf(
                "action" to actionText.lowercase(),
                "content_type" to contentType,
                "site_location" to siteLocation,
                "items" to itemBundle.toAnalyticsMap()
            ),
            items = listOf(itemBundle.toAnalyticsMap())
        )
    }


    /**
     * Fires Firebase `view_promotion`, without an item index.
     */
    fun trackViewPromotionItemEvents(
        offer: GetBonusOffersListQuery.LoyaltyOffersV2,
        siteLocation: String,
        locationId: String
    ) {
        // No index is passed, so the bundle has no "index" key at all (it is not set to 0).
        // Affiliation is "" and the list fields take the defaults.
        val itemBundle = buildItemBundle(
            offer = offer,
            locationId = locationId
        )

        FirebaseAnalyticsHelper.logEventWithParams("view_promotion") {
            // Content type is fixed to "earn more" rather than taken from the caller.
            param("content_type", RewardsAnalyticsConstants.EARN_MORE)
            param("site_location", siteLocation)
            param("items", itemBundle)
        }


        // The bundle is converted twice, once for the nested "items" parameter and once for the
        // items list, so Adobe receives two equal maps.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "view_promotion",
            eventParameters = mutableMapOf(
                "content_type" to RewardsAnalyticsConstants.EARN_MORE,
                "site_location" to siteLocation,
                "items" to itemBundle.toAnalyticsMap()
            ),
            items = listOf(itemBundle.toAnalyticsMap())
        )
    }


    /**
     * Fires Firebase standard `view_item_list`, for offers in the “Earn More” carousel.
     */
    fun trackViewItemListEvents(
        offer: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int,
        siteLocation: String,
        locationId: String
    ) {
        val itemBundle = buildItemBundle(
            offer = offer,
            index = index,
            locationId = locationId
        )

        // These literals equal buildItemBundle's defaults for itemListName and itemListId, so the
        // event-level list fields match the ones inside the item.
        val itemListName = "earn more points"
        val itemListId = "rewards tab-earn more points"
        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("item_list_id", itemListId)
            param("item_list_name", itemListName)
            param("content_type", RewardsAnalyticsConstants.EARN_MORE)
            param("site_location", siteLocation)
            param("items", itemBundle)
        }


        // Only one offer is reported per call, so the Adobe items list always holds exactly one
        // map here.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "view_item_list",
            eventParameters = mutableMapOf(
                "item_list_id" to itemListId,
                "item_list_name" to itemListName,
                "content_type" to RewardsAnalyticsConstants.EARN_MORE,
                "site_location" to siteLocation,
                "items" to itemBundle.toAnalyticsMap()
            ),
            items = listOf(itemBundle.toAnalyticsMap())
        )
    }


    /**
     * Fires Firebase’s standard `select_promotion` event for an “Earn More” offer.
     *
     *  • `content_type` = "earn more"
     *  • `items`        = the item Bundle (item_id, item_name, etc.)
     *  • `action`       = the lowercased action text
     */
    fun trackSelectPromotionItemEvents(
        loyaltyOfferItem: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int,
        siteLocation: String,
        actionText: String,
        locationId: String
    ) {
        // Affiliation and list fields are left at their defaults, so this event carries an empty
        // affiliation and the "earn more points" list.
        val itemBundle = buildItemBundle(
            offer = loyaltyOfferItem,
            index = index,
            locationId = locationId
        )

        FirebaseAnalyticsHelper.logEventWithParams("select_promotion") {
            param("content_type", RewardsAnalyticsConstants.EARN_MORE)
            param("site_location", siteLocation)
            param("action", actionText.lowercase())
            param("items", itemBundle)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "select_promotion",
            eventParameters = mutableMapOf(
                "action" to actionText.lowercase(),
                "content_type" to RewardsAnalyticsConstants.EARN_MORE,
                "site_location" to siteLocation,
                "items" to itemBundle.toAnalyticsMap()
            ),
            items = listOf(itemBundle.toAnalyticsMap())
        )
    }

    // Shop & Earn view_item_list
    /**
     * Fires `view_item_list` for the Shop & Earn offers:
     *   • item_list_id / item_list_name
     *   • index == 0-based position in the list; null entries are skipped
     *   • affiliation is set on every item
     */
    fun trackShopAndEarnViewItemListEvents(
        offers: ArrayList<ShopAndEarnDataItem.LoyaltyOfferItem?>,
        siteLocation: String,
        locationId: String,
        itemListId: String,
        itemListName: String,
        contentType: String,
        affiliation: String
    ) {
        // The index comes from the offer's position in the original list before nulls are dropped.
        // For example, [A, null, B] yields two bundles with index 0 and 2, not 0 and 1. Each
        // wrapper's inner offer is what gets described.
        val itemBundles = offers.mapIndexedNotNullTo(ArrayList()) { index, offer ->
            offer?.let {
                buildItemBundle(offer = it.offer, index = index, locationId = locationId, affiliation = affiliation)
            }
        }
        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("item_list_id", itemListId)
            param("item_list_name", itemListName)
            param("content_type", contentType)
            param("site_location", siteLocation)
            // All items for the list go into one event, passed to Firebase as an array of Bundles.
            param("items", itemBundles.toTypedArray())
        }
        // Adobe receives the same bundles. If every entry was null, both events are still sent
        // with an empty items list.
        sendItemListToAdobe(siteLocation, itemListId, itemListName, contentType, itemBundles)
    }

    /**
     * Fires `view_item_list` for the special offers; null entries are skipped.
     */
    fun trackSpecialOfferViewItemListEvents(
        offers: ArrayList<GetBonusOffersListQuery.LoyaltyOffersV2?>,
        siteLocation: String,
        locationId: String,
        itemListId: String,
        itemListName: String,
        contentType: String,
        affiliation: String
    ) {
        // Same null skipping and original-position indexing as the Shop & Earn list. The list id
        // and name are also written into each item so they agree with the event-level values.
        val itemBundles = offers.mapIndexedNotNullTo(ArrayList()) { index, offer ->
            offer?.let {
                buildItemBundle(
                    offer = it,
                    index = index,
                    locationId = locationId,
                    affiliation = affiliation,
                    itemListId = itemListId,
                    itemListName = itemListName
                )
            }
        }
        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("item_list_id", itemListId)
            param("item_list_name", itemListName)
            param("content_type", contentType)
            param("site_location", siteLocation)
            param("items", itemBundles.toTypedArray())
        }
        sendItemListToAdobe(siteLocation, itemListId, itemListName, contentType, itemBundles)
    }

    /**
     * Shared by both list methods. Each Bundle is converted once, and that single list is used
     * both as the "items" parameter and as the items argument.
     */
    fun sendItemListToAdobe(
        siteLocation: String,
        itemListId: String,
        itemListName: String,
        contentType: String,
        itemBundles: ArrayList<Bundle>
    ) {
        val adobeItems = itemBundles.map { it.toAnalyticsMap() }
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "view_item_list",
            eventParameters = mutableMapOf(
                "item_list_id" to itemListId,
                "item_list_name" to itemListName,
                "content_type" to contentType,
                "site_location" to siteLocation,
                "items" to adobeItems
            ),
            items = adobeItems
        )
    }

    /**
     * Shared helper: builds the item Bundle sent with the analytics events.
     */
    private fun buildItemBundle(
        offer: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int? = null,
        locationId: String,
        affiliation: String = "",
        itemListId: String = "rewards tab-earn more points",
        itemListName: String = "earn more points",
    ): Bundle {
        // A new Bundle is built on each call, so callers can keep or pass on the result without it
        // changing later.
        return Bundle().apply {
            putString("affiliation", affiliation)
            putString("item_id", offer.id)
            putString("item_name", offer.name)
            putString("coupon", offer.description)
            putString("currency", RewardsAnalyticsConstants.CURRENCY)
            // A missing maxDiscount is reported as 0.0 converted to a string, so the discount key
            // is never absent.
            putString("discount", (offer.maxDiscount ?: 0.0).nullSafeString())

            // Nullable index: only add if provided
            index?.let {
                // Leaving the key out, rather than writing a placeholder, is what separates a
                // promotion view with no position from the item at position 0.
                putInt("index", it)
            }

            // item_brand is always sent, and always as an empty string.
            putString("item_brand", "")

            putString("item_category", offer.rewardType)
            // item_category2 is the only numeric category; a missing rewardValue is sent as 0.0.
            putDouble("item_category2", offer.rewardValue ?: 0.0)
            putString("item_category3", offer.title)
            // A missing percentComplete becomes 0 before it is turned into a string.
            putString(
                "item_category4",
                (offer.percentComplete ?: 0).nullSafeString()
            )
            // The start and end dates share one value, separated by a single space, so anything
            // reading the report must split on that space.
            putString(
                "item_category5",
                "${offer.startDate} ${offer.endDate}"
            )
            // The list values default to the "earn more points" list unless a caller overrides
            // them.
            putString("item_list_id", itemListId)
            putString("item_list_name", itemListName)

            putString("item_variant", offer.offerType)
            // location_id is added only when non-empty, so an empty id never appears as a blank
            // value in the reports.
            if (locationId.isNotEmpty()) {
                putString("location_id", locationId)
            }
        }
    }

    /**
     * Sends only to Adobe. trackShopAndEarnSelectPromotionEvents calls it after logging its own
     * Firebase event.
     */
    fun sendSelectPromotion(
        loyaltyOfferItem: GetBonusOffersListQuery.LoyaltyOffersV2,
        index: Int,
        siteLocation: String,
        actionText: String,
        locationId: String,
        contentType: String,
    ) {
        // Item bundle with the default affiliation, list id and list name
        val itemBundle = buildItemBundle(
            offer = loyaltyOfferItem,
            index = index,
            locationId = locationId
        )

        // Convert extras to map for Adobe
        val adobeItems = listOf(itemBundle.toAnalyticsMap())
        // A read-only mapOf is used here, unlike the mutableMapOf maps elsewhere. The item map
        // appears both nested under "items" and in the items list.
        val eventAttrMap = mapOf(
            "action" to actionText.lowercase(),
            "content_type" to contentType,
            "site_location" to siteLocation,
            "items" to itemBundle.toAnalyticsMap(),
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventName = "select_promotion",
            eventParameters = eventAttrMap,
            items = adobeItems
        )
    }

    /**
     * Fixed values used in the rewards events.
     */
    private object RewardsAnalyticsConstants {
        /**
         * Every item bundle reports this currency, whatever the offer.
         */
        const val CURRENCY = "USD"
        /**
         * Used as content_type by the Earn More view, list and select events, which ignore any
         * caller-given content type.
         */
        const val EARN_MORE = "earn more"
    }
}
