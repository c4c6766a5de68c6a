/*
 * A shopping list item whose equality, hash and text form depend only on itemId; a null itemId
 * hashes to 0.
 */
package com.welvozo.squishedpea.save.data.model

class ShoppingListItem {
    val itemId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListItem) return false

        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    override fun toString(): String {
        return "ShoppingListItem(itemId=$itemId)"
    }
}
