/*
 * Builds Firebase Analytics payloads for cart screens. Simple events (view cart, ecommerce, link
 * click) are sent as key-value maps through AnalyticsHelper.trackEvent with an empty item list.
 * Cart lines become Bundles with per-item keys: toItemBundles walks the cart detail entries and
 * passes each non-null cart item fragment to toAnalyticsBundle. toAnalyticsBundle then calls
 * getStockStatusLabel and getItemVariant to fill the category5 and variant keys. The basket id can
 * also be set as a Firebase user property, separately from any event.
 */
package com.welvozo.squishedpea.cart

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartItem
import com.welvozo.squishedpea.utils.nullSafeString

object CartAnalyticsHelper {

    fun setBasketId(basketId: String) {
        // Setting the property again replaces the earlier basket id value for this user.
        Firebase.analytics.setUserProperty("basket_id", basketId)
    }

    fun trackViewCart(orderNumber: String?) {
        // The currency is fixed to USD, and the order number is reported under the basket_id key.
        val selectContentDataMap = mapOf(
            "currency" to "USD",
            "basket_id" to orderNumber
        )

        AnalyticsHelper.trackEvent(selectContentDataMap, emptyList(), "view_cart")
    }

    fun trackEcommerce(ecommerce: Ecommerce) {
        // Copies every Ecommerce field as is, so events built with the shorter Ecommerce
        // constructor send empty transaction_id and type values.
        val selectContentDataMap = mapOf(
            "content_type" to ecommerce.contentType,
            "basket_id" to ecommerce.basketId,
            "transaction_id" to ecommerce.transactionId,
            "action" to ecommerce.action,
            "response" to ecommerce.response,
            "result" to ecommerce.result,
            "site_location" to ecommerce.siteLocation,
            "store_number" to ecommerce.storeNumber,
            "type" to ecommerce.type
        )

        AnalyticsHelper.trackEvent(selectContentDataMap, emptyList(), "ecommerce")
    }

    fun trackLinkClick(
        linkText: String?,
        siteLocation: String,
        linkUrl: String,
        action: String,
        type: String
    ) {
        // linkText may be null, so the map's values are nullable.
        val selectContentDataMap = mapOf(
            "link_text" to linkText,
            "site_location" to siteLocation,
            "link_url" to linkUrl,
            "action" to action,
            "type" to type
        )

        AnalyticsHelper.trackEvent(selectContentDataMap, emptyList(), "click")
    }

    fun toAnalyticsBundle(
        cartItem: CartItem,
        index: Int,
        listName: String?,
        listId: String,
        quantity : Int = 0,
    ): Bundle {
        // The price key below reports this regular price, not the possibly discounted
        // cartItem.price.
        val cPrice = cartItem.regularPrice
        return Bundle().apply {
            putString("item_id", cartItem.prodId)
            putString("item_name", cartItem.name)
            // Only the first display coupon is reported. If hasCoupon is true but the coupon list
            // is null or empty, no coupon key is written.
            if (cartItem.hasCoupon) {
                val coupon = cartItem.availableDisplayCoupons?.firstOrNull()
                if (coupon != null) {
                    putString("coupon", coupon.id)
                }
            }
            putString("currency", "USD")
            // Discount is regular minus actual price, e.g. 4.99 - 3.99 gives about 1.0 as a
            // floating-point value. The key is left out when the two prices are equal.
            if (cartItem.price != cartItem.regularPrice) {
                putDouble("discount", (cartItem.regularPrice - cartItem.price))
            }
            putInt("index", index)
            putString("item_brand", cartItem.brand)
            putString("item_category", cartItem.rootCatName)
            putString(
                "item_category5",
                getStockStatusLabel(cartItem.flags)
            )
            putString("item_list_id", listName)
            putString("item_list_name", listName)
            putString("item_variant", getItemVariant(cartItem))
            // When called from toItemBundles this is the category name, and the key is skipped
            // when it is empty.
            if (listId.isNotEmpty()) putString("location_id", listId)
            putDouble("price", cPrice)
            // A quantity of 0, which is also the default, leaves the quantity key out.
            if (quantity != 0) {
                putInt("quantity", quantity)
            }
        }
    }

    /**
     * To set stock status label
     */
    fun getStockStatusLabel(flags: CartItem.Flags?): String {
        val labelBuilder = StringBuilder("")

        // The first true flag wins, in the order new arrival, sale, out of stock, long term out of
        // stock. For example, sale plus outOfStock gives "on sale". Null flags or flags that are
        // all false append nothing.
        if (flags?.newArrival == true) {
            labelBuilder.append("new arrival")
        } else if (flags?.sale == true) {
            labelBuilder.append("on sale")
        } else if (flags?.outOfStock == true) {
            labelBuilder.append("out of stock")
        } else if (flags?.longTermOutOfStock == true) {
            labelBuilder.append("long term out of stock")
        }
        return labelBuilder.nullSafeString()
    }

    /**
     * To set item variant label
     */
    fun getItemVariant(cartItem: CartItem): String {
        val labelBuilder = StringBuilder("")

        // EBT takes precedence over marketplace, and null Booleans count as false.
        if (cartItem.ebtEligible == true) {
            labelBuilder.append("ebt")
        } else if (cartItem.isMarketplaceProduct == true) {
            labelBuilder.append("marketplace")
        }
        return labelBuilder.nullSafeString()
    }

    /**
     * Converts the cart items into analytics bundles
     */
    fun toItemBundles(
        listName: String,
        categoryName: String,
        listToIterate: List<CartDetails.CartItem?>
    ): ArrayList<Bundle> {
        val bundleList = arrayListOf<Bundle>()

        // The index is the entry's position in the full list, so skipped null entries leave gaps:
        // [A, null, B] yields indexes 0 and 2.
        listToIterate.forEachIndexed { index, cartItem ->
            val quantity = cartItem?.fragments?.cartItem?.qty
            cartItem?.fragments?.cartItem?.let {
                bundleList.add(
                    toAnalyticsBundle(
                        cartItem = it,
                        index = index,
                        listName = listName,
                        listId = categoryName,
                        quantity = quantity ?: 0
                    )
                )
            }
        }
        return bundleList
    }
}
