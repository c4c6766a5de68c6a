/*
 * Sends shopping analytics events (navigation, add to cart, add to wishlist, remove from cart,
 * item list view) through FirebaseAnalyticsHelper.logEventWithParams. Each product event first
 * turns its ProductData into an item Bundle with buildProductBundle, then sends that bundle under
 * "items" next to event-level fields. Currency is fixed to "USD" in both the item and the event.
 * Nullable string values go through the private param extension declared below the object.
 */
package com.welvozo.squishedpea.listing

import android.os.Bundle
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Holds no state, so its methods can be called in any order.
 */
object SponsoredAnalyticsHelper {

    /**
     * @param from
     * @param to
     *
     * "Navigation" Event*/

    fun navigationEvents(from: String?, to: String?) {

        // The from value fills both link_id and link_text, and site_location is always "main
        // menu".
        FirebaseAnalyticsHelper.logEventWithParams("navigation") {
            param( "link_id", from)
            param( "link_text", from)
            param( "link_url", to)

            param("site_location", "main menu")
        }
    }

    /**
     *
     * @param productItems [ProductData]
     * @param index [Int]
     *
     *
     * @param value [Double]
     * @param siteLocation [String]
     * @param quantity [Int]
     * @param basketId [String]
     * @param orderId [String]
     *
     * "Add To Cart" Event*/

    fun trackAddToCartEvents(
        productItems: ProductData,
        index: Int,
        value: Double,
        siteLocation: String?,
        quantity: Int,
        basketId: String,
        orderId: String
    ) {
        // siteLocation becomes the item's list id and list name, and a nonzero quantity adds a
        // "quantity" key.
        val productBundle = buildProductBundle(productItems, index, siteLocation, quantity)

        FirebaseAnalyticsHelper.logEventWithParams("add_to_cart") {

            // The single Bundle overload is used, so "items" holds one product rather than an
            // array.
            param( "items", productBundle)
            // The caller supplies the value; it is not derived from the item's price or quantity.
            param("value", value)
            param("currency", "USD")
            param( "site_location", siteLocation)
            param(  "basket_id", basketId)
            param(   "transaction_id", orderId)
        }
    }

    /**
     * @param productData [ProductData]
     * @param siteLocation [String]
     * @param response [String]
     *
     * "Add To Wishlist" Event*/

    fun trackAddToWishListEvents(
        productData: ProductData,
        index: Int,
        siteLocation: String?,
        response: String?
    ) {
        // A quantity of 0 means the wishlist item never carries a "quantity" key.
        val productBundle = buildProductBundle(productData, index, siteLocation, 0)

        FirebaseAnalyticsHelper.logEventWithParams("add_to_wishlist") {
            param( "items", productBundle)
            // Here value comes from regularPrice passed through nullSafeString, unlike the Double
            // value the cart events send.
            param("value", productData.regularPrice.nullSafeString())
            param("currency", "USD")
            param( "content_type", "product")
            param( "site_location", siteLocation)
            param( "response", response)
            // The result is always sent as an empty string.
            param( "result", "")
        }
    }

    /**
     *
     * @param productItems [ProductData]
     * @param index [Int]
     *
     *
     * @param value [Double]
     * @param siteLocation [String]
     * @param quantity [Int]
     * @param basketId [String]
     * @param orderId [String]
     *
     * "Remove from Cart" Event*/

    fun trackRemoveFromCartEvents(
        productItems: ProductData,
        index: Int,
        value: Double,
        siteLocation: String?,
        quantity: Int,
        basketId: String,
        orderId: String
    ) {
        // Same fields as add-to-cart; only the event name differs.
        val productBundle = buildProductBundle(productItems, index, siteLocation, quantity)

        FirebaseAnalyticsHelper.logEventWithParams("remove_from_cart") {
            param( "items", productBundle)
            param( "value", value)
            param( "currency", "USD")
            param( "site_location", siteLocation)
            param( "basket_id", basketId)
            param( "transaction_id", orderId)
        }
    }

    /**
     * @param data [ProductData]
     * @param itemListId [String]
     *
     * @param siteLocation [String]
     *
     * "View All Items" Event*/
    fun trackViewAllItemEvents(
        data: ProductData,
        index: Int,
        itemListId: String?,
        siteLocation: String?,
    ) {

        // Unlike the cart events, itemListId, not siteLocation, fills the item's list fields.
        val productBundle = buildProductBundle(data, index, itemListId, 0)

        FirebaseAnalyticsHelper.logEventWithParams("view_item_list") {
            // The list id also serves as the list name.
            param("item_list_id", itemListId)
            param("item_list_name", itemListId)
            param( "content_type", "product")
            param( "site_location", siteLocation)
            param( "items", productBundle)
        }
    }

    /**
     * @param productData [ProductData]
     * @param index [Int]
     * @param itemListId [String]
     * @param quantity [Int]
     *
     * Item params shared by the events above*/
    private fun buildProductBundle(
        productData: ProductData,
        index: Int,
        itemListId: String?,
        quantity: Int
    ): Bundle {
        return Bundle().apply {
            putString("item_id", productData.prodId)
            putString("item_name", productData.name)

            //optional
            if (productData.hasCoupon) {
                // A coupon is added only when hasCoupon is true and the list is non-null and
                // non-empty, and only the first coupon's id is sent.
                productData.availableDisplayCoupons?.firstOrNull()?.let { coupon ->
                    putString("coupon", coupon.id)
                }
            }

            putString("currency", "USD")

            // Example: regularPrice 5.0 and price 3.5 give discount 1.5; equal prices leave the
            // key out, and a price above regularPrice gives a negative discount.
            if (productData.price != productData.regularPrice) {
                putDouble("discount", productData.regularPrice - productData.price)
            }

            putInt("index", index)
            putString("item_brand", productData.brand)
            putString("item_category", productData.rootCatName)

            //insert product tags
            val displayTags: StringBuilder = java.lang.StringBuilder()
            // Only the first true flag in this order is used, so a product that is both a new
            // arrival and on sale is tagged "new arrival".
            if (productData.flags?.newArrival == true) {
                displayTags.append("new arrival")
            } else if (productData.flags?.sale == true) {
                displayTags.append("on sale")
            } else if (productData.flags?.outOfStock == true) {
                displayTags.append("out of stock")
            } else if (productData.flags?.longTermOutOfStock == true) {
                displayTags.append("long term out of stock")
            }

            // The builder stays empty when flags is null or no flag is true.
            putString("item_category5", displayTags.nullSafeString())
            putString("item_list_id", itemListId)
            putString("item_list_name", itemListId)

            val contentTypes: StringBuilder = java.lang.StringBuilder()

            // An EBT-eligible marketplace product is reported only as "ebt".
            if (productData.ebtEligible == true) {
                contentTypes.append("ebt")
            } else if (productData.isMarketplaceProduct == true) {
                contentTypes.append("marketplace")
            }

            putString("item_variant", contentTypes.nullSafeString())

            val storeId = ""
            if (storeId.isNotEmpty()) {
                putString("location_id", storeId)
            }

            // price is the regular price, so with the example above the item shows price 5.0 and
            // discount 1.5.
            putDouble("price", productData.regularPrice)

            // A zero quantity is left out; the wishlist and list-view events always pass 0.
            if (quantity != 0) {
                putInt("quantity", quantity)
            }
        }
    }

}

/** A missing value is sent as an empty string. */
private fun ParametersBuilder.param(key: String, value: String?) = param(key, value.nullSafeString())
