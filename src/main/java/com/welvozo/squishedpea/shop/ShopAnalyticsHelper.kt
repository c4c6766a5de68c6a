/*
 * Builds analytics item records for products, weekly ad products, coupons and the search header
 * banner, and sends shop events under the same event name to Firebase and Adobe. Each track method
 * first builds its item Bundle through one of the internal builders at the end of the object. It
 * logs that Bundle to Firebase as the "items" parameter, then converts it with bundleToMap and
 * passes the result to AdobeSdkHelper, both inside the context data and as the separate items
 * list. The object keeps no state, so calls need no set order.
 */
package com.welvozo.squishedpea.shop

import android.os.Bundle
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.bundleToMap
import com.welvozo.squishedpea.utils.extension.getEnabledFlagNames

internal object ShopAnalyticsHelper {


    /**
     * Sends one view_item_list event for a whole product list, with one item record per map entry.
     * The map value is used as that item's index, and LinkedHashMap iteration keeps the item
     * records in insertion order. listId fills the list id, the list name and site_location alike.
     */
    fun trackShopViewItemListEvents(listId: String, productItems: LinkedHashMap<ProductData, Int>) {

        val itemsList = arrayListOf<Bundle>()

        // Passing an empty locationId and a zero quantity makes productBundle leave out
        // location_id and quantity for every item.
        val bundles = productItems.map {
            productBundle(
                data = it.key,
                index = it.value,
                listId = listId,
                "",
                0
            )
        }
        itemsList.addAll(bundles)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("item_list_id", listId)
            param("item_list_name", listId)
            param("content_type", "product")
            param("site_location", listId)
            // Firebase gets the items as a Bundle array, while Adobe below gets the same records
            // as maps.
            param("items", itemsList.toTypedArray())
        }

        // Adobe
        val items = itemsList.map { it.bundleToMap() }
        val contextData = mapOf(
            "item_list_id" to listId,
            "item_list_name" to listId,
            "content_type" to "product",
            "site_location" to listId,
            "items" to items,
        )
        // The map list goes in twice, once inside the context data and once as the items argument.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = items,
            eventName = "view_item_list"
        )
    }

    fun trackShopViewItemEvents(
        data: ProductData,
        siteLocation: String
    ) {
        // A single product view always reports index 0 and no location_id or quantity.
        val viewItemBundle = productBundle(data, 0, siteLocation, "", 0)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("view_item") {
            param("site_location", siteLocation)
            param("value", nullSafeString(data?.price))
            param("currency", "USD")
            param("items", viewItemBundle)
        }

        //Adobe
        val items = viewItemBundle.bundleToMap()
        val adobeContextData = mapOf(
            "value" to nullSafeString(data?.price),
            "currency" to "USD",
            "items" to listOf(items),
            "site_location" to siteLocation,

            )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = adobeContextData,
            items = listOf(items),
            eventName = "view_item"
        )
    }

    fun trackSelectItemEvents(
        productItems: ProductData,
        index: Int,
        siteLocation: String
    ) {

        // Sends the same payload as trackSelectItemOfProductEvent, but without the result field.
        val productBundle = productBundle(productItems, index, siteLocation, "", 0)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("select_item") {
            param("site_location", siteLocation)
            param("items", productBundle)
        }

        //Adobe
        val items = productBundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "items" to listOf(items),
            "site_location" to siteLocation
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "select_item"
        )
    }

    fun trackSelectItemOfProductEvent(productItems: ProductData, index: Int, siteLocation: String, result: String) {

        // Differs from trackSelectItemEvents only by the extra result value sent to both back
        // ends.
        val productBundle = productBundle(productItems, index, siteLocation, "", 0)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("select_item") {
            param("items", productBundle)
            param("site_location", siteLocation)
            param("result", result)
        }

        //Adobe
        val items = productBundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "items" to listOf(items),
            "site_location" to siteLocation,
            "result" to result
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "select_item"
        )
    }

    fun trackClickEvents(
        linkId: String,
        linkText: String,
        siteLocation: String,
        action: String
    ) {

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_id", linkId)
            param("link_text", linkText)
            param("site_location", siteLocation)
            param("action", action)
            // result is always sent as an empty string, and Adobe gets the same empty value below.
            param("result", "")
        }

        //Adobe
        val libraryStorageItems = emptyList<Map<String, String>>()
        val contextData = mapOf(
            "link_id" to linkId,
            "link_text" to linkText,
            "site_location" to siteLocation,
            "action" to action,
            "result" to ""
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = libraryStorageItems,
            eventName = "click"
        )
    }

    fun trackClicksWithUrlParams(linkText: String, linkUrl: String, siteLocation: String, action: String) {


        //Firebase
        val params = Bundle().apply {
            putString("link_id", "")
            putString("link_text", linkText)
            putString("link_url", linkUrl)
            putString("site_location", siteLocation)
            putString("action", action)
            putString("result", "")
        }
        FirebaseAnalyticsHelper.logEventWithTimestamp(params, "click")

        //Adobe
        val libraryStorageItems = emptyList<Map<String, String>>()
        val contextData = mapOf(
            "link_id" to "",
            "link_text" to linkText,
            "site_location" to siteLocation,
            "action" to action,
            "result" to ""
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = libraryStorageItems,
            eventName = "click"
        )
    }

    fun trackSelectPromotionNativeShelfHeader(associateName: String, action: String, eventPromoId: String, eventPromoName: String, eventCreativeName: String) {
        // eventCreativeName goes into item_category4 of the header record, the slot that
        // trackEventsNativeShelfHeader fills with the banner URL.
        val bundle = nativeShelfHeaderBundle(associateName, eventPromoId, eventPromoName, eventCreativeName)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("select_promotion") {
            param("action", action)
            // This fixed site_location is the same text that nativeShelfHeaderBundle writes as
            // item_list_id, so the event and its item name the same place.
            param("site_location", "search results - kwm header")
            param("content_type", "kwm")
            param("items", bundle)
        }

        //Adobe
        val items = (bundle)
        val librarystorageitems = bundle.bundleToMap()
        // Unlike the other methods, the "items" entry here holds the Bundle itself, and only the
        // items argument gets the converted map.
        val contextData = mapOf<String, Any>("action" to action,
            "site_location" to "search results - kwm header",
            "content_type" to "kwm",
            "items" to items
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(librarystorageitems),
            eventName = "select_promotion"
        )
    }

    fun trackEventsNativeShelfHeader(associateName: String, eventPromoId: String, eventPromoName: String, bannerImageUrl: String) {
        // Same header record as the select_promotion path, with the banner image URL stored in
        // item_category4.
        val bundle = nativeShelfHeaderBundle(associateName, eventPromoId, eventPromoName, bannerImageUrl)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            param("site_location", "search results - kwm header")
            param("content_type", "kwm")
            param("items", bundle)
        }

        //Adobe
        val libraryStorageItems = bundle.bundleToMap()
        // Here too, the context data holds the raw Bundle while the items argument gets the map
        // form.
        val contextData = mapOf<String, Any>("site_location" to "search results - kwm header",
            "content_type" to "kwm",
            "items" to bundle)
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(libraryStorageItems),
            eventName = "view_item_list"
        )
    }

    fun trackShoppingListSortFilterEvents(sort: String) {

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("search_filter") {
            // Sorting the shopping list is reported as a search_filter event with a fixed search
            // term, a filter type of none and a content type of wish list; only sort varies.
            param("search_term", "shopping list")
            param("type", "none")
            param("sort", sort)
            param("content_type", "wish list")
        }

        //Adobe
        val libraryStorageItems = emptyList<Map<String, String>>()
        val contextData = mapOf(
            "search_term" to "shopping list",
            "type" to "none",
            "sort" to sort,
            "content_type" to "wish list"
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = libraryStorageItems,
            eventName = "search_filter"
        )
    }

    fun trackAddToCartEvents(productItems: ProductData, index: Int, siteLocation: String, basket_id: String, offerQuantity: Int) {
        // firebase
        val bundle = productBundle(productItems, index, siteLocation, "", offerQuantity)
        FirebaseAnalyticsHelper.logEventWithParams("add_to_cart") {
            // value is the raw product price, whereas the wishlist and view paths pass the price
            // through nullSafeString.
            param("value", productItems.price)
            param("currency", "USD")
            param("site_location", siteLocation)
            param("basket_id", basket_id)
            param("items", bundle)
        }

        //adobe
        val items = bundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "value" to productItems.price,
            "currency" to "USD",
            "items" to listOf(items),
            "basket_id" to basket_id,
            "site_location" to siteLocation
        )
        val storageItems = items
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(storageItems),
            eventName = "add_to_cart"
        )
    }


    /**
     * items is a plain string here, not a product record, so no Bundle is built.
     */
    fun trackWriteInsAddToWishListEvents(items: String, site_location: String, result: String) {
        // firebase
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("value", "")
            param("currency", "")
            param("site_location", site_location)
            param("content_type", "write in")
            param("response", result)
            param("result", items)
            param("items", items)
        }

        //adobe
        val items = items
        // The Adobe context marks content_type as "product" and carries the string under items.
        val contextData = mapOf<String, Any>(
            "value" to "",
            "currency" to "",
            "items" to items,
            "response" to result,
            "content_type" to "product",
            "site_location" to site_location
        )
        // Adobe gets an empty item list because there is no item record to convert.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = emptyList<Map<String, Any>>(),
            eventName = "add_to_wishlist"
        )
    }

    fun trackAddToWishListEvents(
        productItems: ProductData,
        index: Int,
        siteLocation: String,
        response: String,
        filterRefinementValues: String
    ) {
        // filterRefinementValues is passed in the locationId slot, so it appears as location_id
        // only when it is non-empty.
        val bundle = productBundle(productItems, index, siteLocation, filterRefinementValues, 0)
        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("value", nullSafeString(productItems?.price))
            param("currency", "USD")
            param("site_location", siteLocation)
            param("content_type", "product")
            param("response", response)
            param("items", bundle)
        }

        //Adobe
        val items = bundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "value" to nullSafeString(productItems?.price),
            "currency" to "USD",
            "items" to listOf(items),
            "response" to response,
            "content_type" to "product",
            "site_location" to siteLocation
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "add_to_wishlist"
        )
    }

    fun trackAddToWishListEvents(
        product: GetWeeklyAdItemsQuery.Product,
        index: Int?,
        siteLocation: String,
        response: String,
        discountPrice: String,
        listName: String
    ) {
        // discountPrice is passed in the offerQuantity slot of weeklyAdProductBundle, so when it
        // is non-empty it becomes the item's location_id. A null index leaves index out of the
        // record.
        val bundle = weeklyAdProductBundle(product, index, siteLocation, discountPrice, listName)
        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("currency", "USD")
            param("site_location", siteLocation)
            param("content_type", "weekly ad deal")
            param("response", response)
            param("items", bundle)
        }

        //Adobe
        val items = bundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "currency" to "USD",
            "site_location" to siteLocation,
            "response" to response,
            "content_type" to "weekly ad deal",
            "items" to listOf(items)
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "add_to_wishlist"
        )
    }

    fun trackCouponAddToWishListEvents(item: CouponCarouselItem.CouponItem, index: Int, siteLocation: String, discountPrice: String, listName: String) {
        // listName fills the builder's offerQuantity slot, so it replaces the empty location_id
        // when it is non-empty. discountPrice is reported as the response.
        val couponCarouselBundle = couponCarouselBundle(index, item, listName)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("currency", "USD")
            param("site_location", siteLocation)
            param("content_type", "coupon")
            param("response", discountPrice)
            param("items", couponCarouselBundle)
        }

        //Adobe
        val items = couponCarouselBundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "currency" to "USD",
            "site_location" to siteLocation,
            "response" to discountPrice,
            "content_type" to "coupon",
            "items" to listOf(items),
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "add_to_wishlist"
        )
    }
    fun trackCouponAddToWishListEvents(item: CouponDataItem.CouponItem, index: Int, siteLocation: String, discountPrice: String, listName: String) {
        // Same flow as the CouponCarouselItem overload; only the builder differs, because the id
        // comes from couponId.
        val couponCarouselDataBundle = couponDataBundle(index, item, listName)

        //Firebase
        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param("currency", "USD")
            param("site_location", siteLocation)
            param("content_type", "coupon")
            param("response", discountPrice)
            param("items", couponCarouselDataBundle)
        }

        //Adobe
        val items = couponCarouselDataBundle.bundleToMap()
        val contextData = mapOf<String, Any>(
            "currency" to "USD",
            "site_location" to siteLocation,
            "response" to discountPrice,
            "content_type" to "coupon",
            "items" to listOf(items),
        )
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = contextData,
            items = listOf(items),
            eventName = "add_to_wishlist"
        )
    }

    fun trackWeeklyAdProductClick(product: GetWeeklyAdItemsQuery.Product, position: Int?, listName: String, productListPosition: String, storeNumber: String, startAt: String) {
        // The arguments are wired by position. productListPosition becomes item_list_id and
        // site_location, storeNumber becomes location_id when non-empty, and listName becomes
        // item_list_name.
        val items = weeklyAdProductBundle(product, position, productListPosition, storeNumber, listName)
        FirebaseAnalyticsHelper.logEventWithParams("select_item") { param("site_location", productListPosition); param("start_at", startAt); param("items", items) }
        val contextData = mapOf<String, Any>("site_location" to productListPosition, "start_at" to startAt, "items" to listOf(items.bundleToMap()))
        // bundleToMap runs once for the context entry and once for the items argument, producing
        // two maps from the same Bundle.
        AdobeSdkHelper.sendAnalyticsEvent(eventParameters = contextData, items = listOf(items.bundleToMap()), eventName = "select_item")
    }

    /**
     * Maps a weekly ad product to an item record. Category is fixed to "weekly ad", currency to
     * USD, and optional values are written only when present.
     */
    internal fun weeklyAdProductBundle(product: GetWeeklyAdItemsQuery.Product, weeklyAdListIndex: Int?, siteLocation: String, offerQuantity: String, listName: String?): Bundle {

        return Bundle().apply {
            putString("item_id", product.prodId)
            putString("item_name", product.name)
            putString("affiliation", nullSafeString(product.affiliation))
            putString("coupon", product.coupon)
            putString("currency", "USD")
            product.discountPrice?.let {
                if (it.isNotEmpty()) {
                    putDouble("discount", it.toDouble())
                }
            }
            // index is written only for a non-null position, so callers without a position get a
            // record with no index key.
            weeklyAdListIndex?.let {
                putInt("index", it)
            }
            putString("item_brand", product.brand)
            putString("item_category", "weekly ad")
            putString("item_category2", product.category2)
            // Joins the category and subcategory names with one space. For example, "Dairy" and
            // "Milk" give "Dairy Milk".
            putString("item_category5", "${product.categoryName} ${product.subcategoryName}")
            putString("item_list_id", siteLocation)
            putString("item_list_name", listName)

            // location_id exists only when the value in this slot is non-empty. Callers use the
            // slot for a store number, a discount price and similar values.
            if (offerQuantity.isNotEmpty()) {
                putString("location_id", offerQuantity)
            }

            // A missing price is reported as 0.0, so price is always present.
            putDouble("price", product.price ?: 0.0)
        }
    }

    /**
     * Builds the header banner record with a fixed list id and name. The caller's promo id, promo
     * name and fourth value fill item_id, item_category3 and item_category4.
     */
    internal fun nativeShelfHeaderBundle(associateName: String, eventPromoId: String, eventPromoName: String, bannerImageUrl: String): Bundle {
        return Bundle().apply {
            putString("item_list_id", "search results - kwm header")
            putString("item_list_name", "kwm header")
            putString("item_name", associateName)
            putString("item_id", eventPromoId)
            putString("item_category3", eventPromoName)
            putString("item_category4", bannerImageUrl)
        }
    }

    /**
     * Maps a carousel coupon to an item record. discount, price and quantity are always the
     * integer 0, and the list id and list name are both fixed to "coupon".
     */
    internal fun couponCarouselBundle(
        index: Int,
        item: CouponCarouselItem.CouponItem,
        offerQuantity: String
    ): Bundle {
        return Bundle().apply {
            putString("item_id", item.id)
            putString("item_name", item.name)
            // affiliation is the part of the id before the first underscore. For example,
            // "abc_123" gives "abc", an id with no underscore gives the whole id, and a null id
            // leaves the key out.
            item.id?.let {
                val affiliation = it.split("_")[0]
                putString("affiliation", affiliation)
            }
            putString("coupon", item.description)
            putString("currency", "USD")
            putInt("discount", 0)
            putInt("index", index)
            putString("item_brand", "")
            putString("item_category", item.couponType)
            putString("item_category2", item.circularId)
            putString("item_category3", item.title)
            item.loyaltyReward?.let {
                // A true loyaltyReward writes "loyaltyReward", false writes an empty string, and
                // null leaves item_category4 out.
                putString("item_category4", if (it) "loyaltyReward" else "")
            }
            // The start and end dates are joined with one space into a single category field.
            putString("item_category5", "${item.startDate} ${item.endDate}")
            putString("item_list_id", "coupon")
            putString("item_list_name", "coupon")
            item.multiQty?.let {
                // item_variant tells multi-quantity coupons from single-quantity ones, and it is
                // absent when multiQty is null.
                putString("item_variant", if (it) "multiQty" else "singleQty")
            }
            // location_id is first set empty and then replaced when offerQuantity is non-empty, so
            // the key is always present.
            putString("location_id", "")
            putInt("price", 0)
            putInt("quantity", 0)
            if (offerQuantity.isNotEmpty()) {
                putString("location_id", offerQuantity)
            }
        }

    }

    /**
     * Same record as couponCarouselBundle, but the item id and the affiliation come from couponId.
     */
    internal fun couponDataBundle(
        index: Int,
        item: CouponDataItem.CouponItem,
        offerQuantity: String
    ): Bundle {
        return Bundle().apply {
            putString("item_id", item.couponId)
            putString("item_name", item.name)
            item.couponId?.let {
                val affiliation = it.split("_")[0]
                putString("affiliation", affiliation)
            }
            putString("coupon", item.description)
            putString("currency", "USD")
            putInt("discount", 0)
            putInt("index", index)
            putString("item_brand", "")
            putString("item_category", item.couponType)
            putString("item_category2", item.circularId)
            putString("item_category3", item.title)
            item.loyaltyReward?.let {
                putString("item_category4", if (it) "loyaltyReward" else "")
            }
            putString("item_category5", "${item.startDate} ${item.endDate}")
            putString("item_list_id", "coupon")
            putString("item_list_name", "coupon")
            item.multiQty?.let {
                putString("item_variant", if (it) "multiQty" else "singleQty")
            }
            putString("location_id", "")
            putInt("price", 0)
            putInt("quantity", 0)
            if (offerQuantity.isNotEmpty()) {
                putString("location_id", offerQuantity)
            }
        }

    }
    /**
     * Maps a ProductData to an item record. Reported price is regularPrice, discount is the
     * markdown, and location_id and quantity are included only when the caller supplies non-empty
     * or non-zero values.
     */
    internal fun productBundle(
        data: ProductData,
        index: Int,
        listId: String,
        locationId: String,
        quantity: Int
    ) = Bundle().apply {
        putString("item_id", data.prodId)
        putString("item_name", data.name)
        // Only the first display coupon is reported, and nothing is written if the list is null or
        // empty, even when hasCoupon is true.
        if (data.hasCoupon) {
            val coupon = data.availableDisplayCoupons?.firstOrNull()
            coupon?.let { putString("coupon", it.id) }
        }
        // Currency USD
        putString("currency", "USD")

        // Discount  v/s Price
        if (data.price != data.regularPrice) {
            // Computed as regularPrice minus price. For example, 4.99 and 3.99 give about 1.00 as
            // a floating-point Double. A sale price above the regular price would give a negative
            // discount.
            val diff = data.regularPrice - data.price
            putDouble("discount", diff)
        }

        // Index
        putInt("index", index)

        // Item brand
        putString("item_brand", data.brand)

        // Category
        putString("item_category", data.rootCatName)
        putString("item_category2", data.subcatName)
        // flags may be null, in which case item_category5 is written with a null value.
        val flags = data.flags?.getEnabledFlagNames()
        putString("item_category5", flags)



        // item_list_id, item_list_name
        putString("item_list_id", listId)
        putString("item_list_name", listId)

        // EBT eligibility takes precedence. An item that is both EBT and marketplace reports
        // "ebt", and an item that is neither reports whatever nullSafeString yields for the empty
        // builder.
        val item_variant = StringBuilder("")
        if (data.ebtEligible == true) {
            item_variant.append("ebt")
        } else if (data.isMarketplaceProduct == true) item_variant.append("marketplace")
        putString("item_variant", nullSafeString(item_variant))
        // An empty locationId leaves the key out instead of sending an empty value.
        if (locationId.isNotEmpty()) {
            putString("location_id", locationId)
        }

        // Price
        putDouble("price", data.regularPrice)

        // Quantity inStore add to wishlist is 0 .
        if (quantity != 0) {
            // The key is left out entirely at 0, so consumers should treat a missing quantity as
            // zero.
            putInt("quantity", quantity)
        }
    }
}
