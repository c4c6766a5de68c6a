/*
 * Turns CMS carousel and shelf banner data into Bundles with item, index and list fields, and
 * sends navigation, click, ecommerce, app and screen_view events as key-value maps through
 * AnalyticsHelper.trackEvent. Its only mutable state is lastItemName, which carries over from one
 * shelf banner call to the next.
 */
package com.welvozo.squishedpea.view

import android.os.Bundle
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Builds analytics bundles and sends the analytics events used by MainActivity.
 */
object MainActivityAnalyticsHelper {

    // Item name of the last shelf banner bundle; kept when a banner has no content pieces.
    var lastItemName: String = ""

    /**
     * Maps one carousel entry to a bundle: the button link becomes item_id and the headline
     * becomes item_name, while index is whatever position the caller passes.
     */
    fun buildCarouselBundle(
        item: GetCMSContentInHomePageQuery.HomePageCarousel,
        index: Int,
        locationId: String,
        itemCategory: String,
        itemListId: String,
        carouselHeading: String,
    ): Bundle {
        return Bundle().apply {
            putString("item_id", item.buttonLink)
            putString("item_name", item.headlineCopy)
            putInt("index", index)
            putString("item_category", itemCategory)
            putString("item_list_id", itemListId)
            putString("item_list_name", carouselHeading)
            // When locationId is empty, location_id is left out of the bundle rather than sent as
            // an empty string.
            if(locationId.isNotEmpty()){
                putString("location_id", locationId)
            }
        }
    }

    fun buildShelfBannerBundle(
        content: ShelfBannerQuery.Content,
        locationId: String,
        dealsItemCategory: String,
        shelfBannerKey: String,
        shelfBannerDesc: String
    ): Bundle {
        // Walking the pieces in reverse leaves lastItemName holding the first piece's headline:
        // for pieces [A, B] it is set from B, then from A. With no scheduledContentData or no
        // pieces, the name from the previous call is reused.
        content.scheduledContentData?.contentPieces?.asReversed()?.forEach {
            lastItemName = it?.asCMSPart?.headlineCopyMobile.nullSafeString()
        }

        return Bundle().apply {
            putString("item_id", content.key)
            putString("item_name", lastItemName)
            putInt("index", 0)
            putString("item_category", dealsItemCategory)
            putString("item_list_id", shelfBannerKey)
            putString("item_list_name", shelfBannerDesc)
            if (locationId.isNotEmpty()) putString("location_id", locationId)
        }
    }

    fun trackNavigation(linkText: String?, linkURL: String, siteLocation: String?) {
        // link_id and link_text both carry linkText, and a null linkText or siteLocation goes into
        // the map as null.
        val attributes = mapOf(
            "link_id" to linkText,
            "link_text" to linkText,
            "link_url" to linkURL,
            "site_location" to siteLocation
        )
        AnalyticsHelper.trackEvent(
            eventName = "navigation",
            map = attributes,
            items = emptyList()
        )
    }

    /**
     * linkId defaults to linkText, so link_id is sent unless the caller passes an empty id.
     */
    fun trackClick(
        linkText: String,
        linkAction: String = "",
        siteLocation: String,
        result: String = "",
        linkUrl: String = "",
        type: String = "",
        linkId: String = linkText
    ) {
        // A linked map keeps the keys in the order they are inserted below.
        val stringUtil = linkedMapOf<String, String?>()
        if(linkId.isNotEmpty()){
            stringUtil["link_id"] = linkId
        }
        stringUtil["link_text"] = linkText
        stringUtil["site_location"] = siteLocation
        // Only action and type are lowercased. Empty defaults such as result or link_url are still
        // sent as keys with empty values.
        stringUtil["action"] = linkAction.lowercase()
        stringUtil["result"] = result
        stringUtil["link_url"] = linkUrl
        stringUtil["type"] = type.lowercase()

        AnalyticsHelper.trackEvent(
            eventName = "click",
            map = stringUtil,
            items = emptyList()
        )
    }

    fun trackEcommerce(param: EcommerceParam) {
        val attrs = mapOf(
            "content_type" to param.content_type,
            "basket_id" to param.basket_id,
            "transaction_id" to param.transaction_id,
            "action" to param.action,
            "response" to param.response,
            "result" to param.result,
            "site_location" to param.site_location,
            "type" to param.type,
            "store_number" to param.store_number,
            "date" to param.date
        )
        // Unlike the other events, this call uses the overload that takes the map first and passes
        // no items list.
        AnalyticsHelper.trackEvent(attrs, eventName = "ecommerce")
    }

    fun trackAppEvent(type: String?, action: String, siteLocation: String) {
        // Here only action is lowercased, and type may be null.
        val attrs = mapOf(
            "type" to type,
            "action" to action.lowercase(),
            "site_location" to siteLocation
        )
        AnalyticsHelper.trackEvent(
            eventName = "app",
            map = attrs,
            items = emptyList()
        )
    }

    /**
     * Sends a screen view with the lowercased screen name and the screen class.
     */
    fun trackScreenView(screenName: String, screenClass: String) {
        AnalyticsHelper.trackEvent(
            eventName = "screen_view",
            map = mapOf(
                "screen_name" to screenName.lowercase(),
                "screen_class" to screenClass
            ),
            items = emptyList()
        )
    }
}
