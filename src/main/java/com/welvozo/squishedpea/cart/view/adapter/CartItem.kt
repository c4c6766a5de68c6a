/*
 * Models each row of the cart list as one of four sealed cases: a count summary, a section header,
 * a removed product, or a cart product carrying mutable display flags. Each case supplies an
 * itemId, which the base class uses for equality and hashing and which the diff callback uses to
 * match rows.
 */
package com.welvozo.squishedpea.cart.view.adapter

import com.welvozo.squishedpea.fragment.CartProduct
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.fragment.CartItem as SquishedPeaCartItem

sealed class CartItem {
    abstract val itemId: Long

    override fun equals(other: Any?): Boolean {
        return other is CartItem && other.itemId == itemId
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    data class Count(
        val count: Int,
        val serviceType: ServiceType,
        val substitutionsAllowed: Boolean,
        var substitutionDisclaimer: String?
    ) : CartItem() {
        /**
         * Fixed id, so every Count row matches any other Count row by id.
         */
        override val itemId = Long.MIN_VALUE
    }

    data class Header(
        val header: String,
        val itemID: Long
    ) : CartItem() {
        /**
         * Negated, so a header with itemID 5 gets itemId -5.
         */
        override val itemId = itemID * -1
    }

    data class RemovedItem(
        val item: CartProduct
    ) : CartItem() {
        override val itemId = item.prodId.toLong()
    }

    data class Item(
        val item: SquishedPeaCartItem
    ) : CartItem() {
        override val itemId = item.prodId.toLong()
        var formattedLabel: String = item.comment.nullSafeString()
        /**
         * Falls back to 1 when the product has no qty.
         */
        var quantity: Int = item.qty ?: 1
        var selected: Boolean = false
        var replaced: Boolean = false
        var removable: Boolean = false
        var outOfStock: Boolean = false
        var expanded: Boolean = false
        var discounted: Boolean = false
        var cartSubstitutionsAllowed: Boolean = false
        var substituteChecked: Boolean = false
    }
}
