/*
 * Tells DiffUtil which cart rows are the same row and whether a row must be rebound. Rows match by
 * itemId alone. Contents are compared field by field for Item and Count pairs, and with == for
 * every other pairing.
 */
package com.welvozo.squishedpea.cart.view.adapter

import androidx.recyclerview.widget.DiffUtil

class CartItemDiffCallback : DiffUtil.ItemCallback<CartItem>() {
    override fun areItemsTheSame(
        oldItem: CartItem,
        newItem: CartItem
    ): Boolean {
        // A Count always matches another Count, since both share Long.MIN_VALUE.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(
        oldItem: CartItem,
        newItem: CartItem
    ): Boolean {
        return if (oldItem is CartItem.Item && newItem is CartItem.Item) {
            // Flags outside this list, such as discounted or substituteChecked, do not trigger a
            // rebind on their own.
            oldItem.item.prodId == newItem.item.prodId &&
                    oldItem.quantity == newItem.quantity &&
                    oldItem.item.comment == newItem.item.comment &&
                    oldItem.selected == newItem.selected &&
                    oldItem.replaced == newItem.replaced &&
                    oldItem.removable == newItem.removable &&
                    oldItem.outOfStock == newItem.outOfStock &&
                    oldItem.expanded == newItem.expanded &&
                    oldItem.item.okToSub == newItem.item.okToSub &&
                    (oldItem.item.userSubstitution?.productName == newItem.item.userSubstitution?.productName &&
                            oldItem.item.userSubstitution?.productId == newItem.item.userSubstitution?.productId)
        } else if (oldItem is CartItem.Count && newItem is CartItem.Count) {
            // The Count comparison includes count, so a change in count alone rebinds
            // the row.
            oldItem.count == newItem.count && oldItem.serviceType == newItem.serviceType && oldItem.substitutionsAllowed == newItem.substitutionsAllowed && oldItem.substitutionDisclaimer == newItem.substitutionDisclaimer
        } else {
            // Covers Header and RemovedItem pairs and any pair of different row types.
            oldItem == newItem
        }

    }
}
