/*
 * Builds analytics payloads for product and rewards-offer interactions and sends each event twice,
 * once through FirebaseAnalyticsHelper and once through AdobeSdkHelper. Private builders turn a
 * ProductData, RewardsLoyaltyOfferData or RewardsLoyaltyOfferDataItem into a Bundle of item
 * fields. Each internal track or send method calls a builder, then passes the Bundle to Firebase
 * as it is and to Adobe after converting it with bundleToMap. The object holds no state, so calls
 * can come in any order and each event stands alone. Clicks, screen views and ecommerce results
 * skip the builders and send only flat parameters.
 */
package com.welvozo.squishedpea.rewards

import android.os.Bundle
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferData
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.bundleToMap
import com.welvozo.squishedpea.utils.extension.getEnabledFlagNames
import com.welvozo.squishedpea.utils.nullSafeString

object SpecialOffersAnalyticsHelper {
   /**
    * Picks at most one variant label. "ebt" wins over "marketplace" when both flags are true. A
    * product where neither flag is true, null included, gets nothing appended, and the result is
    * whatever nullSafeString returns for the untouched builder.
    */
   private fun buildVariant(item: ProductData): String {
        val variantBuilder = StringBuilder("")
        item.run {
            if (ebtEligible == true) {
                variantBuilder.append("ebt")
            } else if (isMarketplaceProduct == true) {
                variantBuilder.append("marketplace")
            }
        }
        return variantBuilder.nullSafeString()
    }

    /**
     * Maps a product to GA-style item fields for a list event, and listId fills both item_list_id
     * and item_list_name. The reported price is regularPrice. Discount is regularPrice minus
     * price, added only when the two differ: regularPrice 5.0 and price 3.5 give discount 1.5.
     */
    private fun createProductBundle(
        item: ProductData,
        index: Int,
        listId: String,
        storeId: String
    ): Bundle {
        val bundle = Bundle()
        item.run {
            bundle.putString("item_id", prodId)
            bundle.putString("item_name", name)
            // Only the first display coupon's id is reported, and only when hasCoupon is true. A
            // null or empty coupon list leaves the coupon key unset.
            if (hasCoupon) {
                availableDisplayCoupons?.firstOrNull()?.let { bundle.putString("coupon", it.id) }
            }
            bundle.putString("currency", "USD")
            if (price != regularPrice) {
                bundle.putDouble("discount", regularPrice - price)
            }
            bundle.putInt("index", index)
            bundle.putString("item_brand", brand)
            bundle.putString("item_category", rootCatName)
            bundle.putString("item_category2", subcatName)
            // The when takes the first true flag in the order written, so a product that is both a
            // new arrival and on sale reports only "new arrival". Null flags append nothing.
            bundle.putString("item_category5", StringBuilder("").run {
                when {
                    flags?.newArrival == true -> append("new arrival")
                    flags?.sale == true -> append("on sale")
                    flags?.outOfStock == true -> append("out of stock")
                    flags?.longTermOutOfStock == true -> append("long term out of stock")
                }
                nullSafeString()
            })
            bundle.putString("item_list_id", listId)
            bundle.putString("item_list_name", listId)
            bundle.putString("item_variant", buildVariant(item))
            // An empty store id leaves location_id absent rather than sending an empty value; the
            // other builders follow the same rule.
            if (storeId.isNotEmpty()) {
                bundle.putString("location_id", storeId)
            }
            bundle.putDouble("price", regularPrice)
        }
        return bundle
    }

    /**
     * Builds the item for a loyalty offer shown in a list or selected from one; the callers here
     * pass their content type as affiliation. maxDiscount goes out as a string, while redeemValue
     * is converted to a double under item_category2.
     */
    private fun createOfferBundle(
        item: RewardsLoyaltyOfferData,
        index: Int?,
        listId: String,
        listName: String,
        storeId: String,
        affiliation: String
    ): Bundle {
        val bundle = Bundle()
        item.run {
            bundle.putString("item_id", id)
            bundle.putString("item_name", name)
            bundle.putString("affiliation", affiliation)
            bundle.putString("coupon", description)
            bundle.putString("discount", maxDiscount.nullSafeString())
            // A null index leaves the index key out of the bundle.
            index?.let { bundle.putInt("index", it) }
            bundle.putString("item_category", rewardType)
            bundle.putDouble("item_category2", redeemValue.toDouble())
            bundle.putString(
                "item_category3", when {
                    limitsReached == true -> "completed"
                    optedIn == true -> "activated"
                    else -> "not activated"
                }
            )
            bundle.putString("item_category4", percentComplete.nullSafeString())
            // Start and end are joined with one space; a null date appears as the text "null"
            // through Kotlin string templates.
            bundle.putString("item_category5", "$startDate $endDate")
            bundle.putString("item_list_id", listId)
            bundle.putString("item_list_name", listName)
            bundle.putString("item_variant", offerType)
            if (storeId.isNotEmpty()) {
                bundle.putString("location_id", storeId)
            }
        }
        return bundle
    }

    /**
     * Builds the item for a single offer on the rewards earn-more-points screen, so the list id
     * and name are fixed strings. Affiliation, brand and item_category4 are set to empty strings
     * so those keys are always present. A null maxDiscount is reported as 0.0.
     */
    private fun createOfferBundle(
        item: RewardsLoyaltyOfferDataItem,
        index: Int?,
        storeId: String
    ): Bundle {
        val bundle = Bundle()
        item.run {
            bundle.putString("affiliation", "")
            bundle.putString("item_id", id)
            bundle.putString("item_name", name)
            bundle.putString("coupon", description)
            bundle.putString("currency", "USD")
            index?.let { bundle.putInt("index", it) }
            bundle.putString("item_brand", "")
            bundle.putString("item_category", rewardType)
            bundle.putDouble("item_category2", maxDiscount ?: 0.0)
            bundle.putString("item_category3", title)
            bundle.putString("item_category4", "")
            bundle.putString("item_category5", "$startDate $endDate")
            bundle.putString("item_list_id", "rewards tab-earn more points")
            bundle.putString("item_list_name", "earn more points")
            bundle.putString("item_variant", offerType)
            if (storeId.isNotEmpty()) {
                bundle.putString("location_id", storeId)
            }
        }
        return bundle
    }

    /**
     * Logs add_to_wishlist for one product. siteLocation doubles as the item's list id. Value is
     * the current price passed through nullSafeString, not regularPrice.
     */
    internal fun trackAddToShoppingListEvent(
        items: ProductData,
        index: Int,
        contentType: String,
        siteLocation: String,
        response: String,
        storeId: String,
    ) {

        val itemsBundle = createProductBundle(items, index, siteLocation, storeId)
        val value = items.price.nullSafeString()
        val currency = "USD"

        val adobeParams = mutableMapOf<String, Any>(
            "value" to value,
            "currency" to currency,
            "items" to listOf(itemsBundle.bundleToMap()),
            "response" to response,
            "content_type" to contentType,
            "site_location" to siteLocation
        )

        // Firebase gets the raw Bundle. Adobe gets the converted map twice, inside the params
        // under "items" and as the item list argument.
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("items", itemsBundle)
            param("value", value)
            param("currency", currency)
            param("content_type", contentType)
            param("site_location", siteLocation)
            param("response", response)
        }
        AdobeSdkHelper.sendAnalyticsEvent(adobeParams, listOf(itemsBundle.bundleToMap()), "add_to_wishlist")

    }

    /**
     * Builds the item inline rather than through createProductBundle. This adds quantity, takes
     * the coupon from the list item wrapper, and fills item_category5 from getEnabledFlagNames
     * instead of the first-match flag text.
     */
    internal fun trackAddToCartEvent(
        item: ProductListViewModel.DataItem.ProductItem,
        index: Int,
        listId: String,
        listName: String,
        siteLocation: String,
        basketId: String,
        transactionId: String,
        storeId: String
    ) {

        val itemsBundle = ArrayList<Bundle>()
        val itemBundle = Bundle()
        val price = item.product.price
        val itemFlags = item.product.flags?.getEnabledFlagNames()
        item.run {
            with(itemBundle) {
                putString("item_id", product.prodId)
                putString("item_name", product.name)
                // The label-qualified coupon reads the ProductItem's own coupon, not anything on
                // the Bundle receiver or on product.
                putString("coupon", this@run.coupon?.id)
                putString("currency", "USD")
                if (price != product.regularPrice) {
                    putDouble("discount", product.regularPrice - price)
                }
                putInt("index", index)
                putString("item_brand", product.brand)
                putString("item_category", product.rootCatName)
                putString("item_category2", product.subcatName)
                // item_category5 is written only when the flag names are neither null nor empty.
                if (!itemFlags.isNullOrEmpty()) {
                    putString("item_category5", itemFlags)
                }
                putString("item_list_id", listId)
                putString("item_list_name", listName)
                putString("item_variant", buildVariant(product))
                if (storeId.isNotEmpty()) {
                    putString("location_id", storeId)
                }
                putDouble("price", product.regularPrice)
                putInt("quantity", product.quantity)
            }
        }

        itemsBundle.add(itemBundle)
        val value = item.product.price
        val currency = "USD"

        FirebaseAnalyticsHelper.logEventWithParams("add_to_cart") {
            param("items", itemsBundle.toTypedArray())
            // The Firebase value is unit price times quantity, so 2.5 × 3 gives 7.5. The Adobe
            // call below sends the unit price alone.
            param("value", value * item.product.quantity)
            param("currency", currency)
            param("site_location", siteLocation)
            param("basket_id", basketId)
            param("transaction_id", transactionId)
        }

        val adobeParams = mutableListOf<Map<String, Any>>()
        adobeParams.addAll(itemsBundle.map { it.bundleToMap() })

        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "value" to value,
                "currency" to currency,
                "site_location" to siteLocation,
                "basket_id" to basketId,
                "transaction_id" to transactionId
            ), adobeParams, "add_to_cart"
        )
    }

    /**
     * Keys are offers and values are their list positions. LinkedHashMap iteration keeps insertion
     * order, so items go out in the order the caller added them. contentType is passed as each
     * item's affiliation.
     */
    internal fun trackSpecialOffersListEvent(
        offerItems: LinkedHashMap<RewardsLoyaltyOfferData, Int>,
        storeId: String,
        listId: String,
        listName: String,
        contentType: String,
        siteLocation: String
    ) {
        val tempLocationId = storeId
        val items = arrayListOf<Bundle>()
        items.addAll(offerItems.map {
            createOfferBundle(it.key, it.value, listId, listName, tempLocationId, contentType)
        })

        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("items", items.toTypedArray())
            param("content_type", contentType)
            param("site_location", siteLocation)
        }
        //Adobe
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "item_list_id" to listId,
                "item_list_name" to listName,
                "content_type" to contentType,
                "site_location" to listId,
                "items" to items.map { it.bundleToMap() }
            ),
            items.map { it.bundleToMap() },
            "view_item_list"
        )
    }

    /**
     * Reports a single promotion view with the index fixed at 0, using the earn-more-points item
     * layout.
     */
    internal fun trackScreenLoadEvent(
        item: RewardsLoyaltyOfferDataItem,
        contentType: String,
        siteLocation: String,
        storeId: String
    ) {
        val itemsBundle = createOfferBundle(item, 0, storeId)

        FirebaseAnalyticsHelper.logEventWithParams("view_promotion") {
            param("items", itemsBundle)
            param("content_type", contentType)
            param("site_location", siteLocation)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "content_type" to contentType,
                "site_location" to siteLocation,
                "items" to itemsBundle.bundleToMap()
            ),
            listOf(itemsBundle.bundleToMap()),
            "view_promotion"
        )
    }

    /**
     * Sends a flat click event with no items, so Adobe receives an empty item list.
     */
    internal fun trackClickEvent(
        linkText: String,
        linkUrl: String,
        siteLocation: String,
        type: String,
        result: String,
        action: String
    ) {

        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            param("action", action)
            param("result", result)
            param("type", type)
        }
        // Adobe
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "link_text" to linkText,
                "link_url" to linkUrl,
                "site_location" to siteLocation,
                "action" to action,
                "result" to result,
                "type" to type
            ),
            listOf(),
            "click"
        )
    }

    /**
     * Only the screen name is sent; Adobe receives no items and the event name is passed by
     * keyword.
     */
    internal fun trackScreen(
        screenName: String
    ) {
        FirebaseAnalyticsHelper.logEventWithParams("screen_view") {
            param("screen_name", screenName)
        }
        // Adobe
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "screen_name" to screenName
            ),
            listOf(),
            eventName = "screen_view"

        )
    }


    /**
     * siteLocation is passed as the item's list id, and contentType as its affiliation. Firebase
     * gets the action lowercased while Adobe gets it as given, so "Activate" arrives as "activate"
     * and "Activate".
     */
    internal fun sendSelectPromotionEvents(
        offerItem: RewardsLoyaltyOfferData,
        index: Int,
        storeId: String,
        contentType: String,
        siteLocation: String,
        listName: String,
        action:String,
    ) {

        val itemsBundle = createOfferBundle(offerItem, index, siteLocation, listName, storeId,contentType)
        FirebaseAnalyticsHelper.logEventWithParams("select_promotion") {
            param("content_type", contentType)
            param("site_location", siteLocation)
            param("action", action.lowercase())
            param("items", itemsBundle)
        }
        // A second bundle is built from the same arguments for the Adobe side, so the Firebase
        // bundle is not shared with the map conversion.
        val itemsBundle2 = createOfferBundle(offerItem, index, siteLocation, listName, storeId,contentType)
        val bundleList = listOf(itemsBundle2.bundleToMap())
        val bundleList2 = listOf(itemsBundle2.bundleToMap())
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "content_type" to contentType,
                "site_location" to siteLocation,
                "action" to action,
                "items" to bundleList2,
                ), bundleList, "select_promotion"
        )
    }


    /**
     * Unlike the item builders, this sends the store id as store_number on both sides even when it
     * is empty, and it sends no items.
     */
    internal fun sendOfferCompleteOrFulfill(
        storeId:String,
        contentType: String,
        transactionId: String,
        result: String,
        action: String,
        siteLocation: String,
    ) {
        FirebaseAnalyticsHelper.logEventWithParams("ecommerce") {
            param("content_type", contentType)
            param("transaction_id", transactionId)
            param("action", action)
            param("result", result)
            param("site_location", siteLocation)
            param("store_number", storeId)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "content_type" to contentType,
                "site_location" to siteLocation,
                "action" to action,
                "transaction_id" to transactionId,
                "result" to result,
                "store_number" to storeId
            ), listOf(), eventName = "ecommerce"
        )
    }

}
