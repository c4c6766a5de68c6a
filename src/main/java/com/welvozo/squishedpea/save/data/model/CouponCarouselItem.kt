/*
 * Models the entries of a coupon carousel. An entry is either a coupon with its details, clip and
 * fulfilment state and linked products, or a single view-all tile. Each entry exposes an itemId
 * key: coupons use their id and the tile uses a fixed string.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.listing.data.model.ProductData

sealed class CouponCarouselItem {
    /**
     * Key for an entry, null when a coupon has no id. In CouponItem, state, products and
     * fulfilledState are vars that also take part in data-class equality, so changing them changes
     * equals and hashCode.
     */
    abstract val itemId: String?

    data class CouponItem(
        val id: String?,
        val name: String?,
        val description: String?,
        val title: String?,
        val startDate: String?,
        val endDate: String?,
        val imageUrl: String?,
        val stateShoppingList: ShoppingListState = ShoppingListState.RemoveShoppingList,
        var state: CouponClipState = CouponClipState.UnClipped,
        var products: List<ProductData?> = emptyList(),
        var fulfilledState: CouponFulfillmentState = CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED,
        val circularId: String? = null,
        val couponType: String?,
        val sourceSystem: String?,
        val loyaltyReward: Boolean?,
        val multiQty: Boolean?,
        val maxDiscount: Double?
    ) : CouponCarouselItem() {
        // id captured at construction, exposed as the item's key
        private val cachedId = id

        override val itemId: String?
            get() = cachedId
    }

    /**
     * A single shared tile, so every carousel sees the same fixed key.
     */
    object ViewAll : CouponCarouselItem() {
        override val itemId: String
            get() = "view all tile"
    }
}
