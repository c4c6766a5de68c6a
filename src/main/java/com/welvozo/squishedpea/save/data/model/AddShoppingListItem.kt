/*
 * Describes one item to add to a shopping list as a GraphQL input object. Its marshaller writes
 * the possibly null productId and the item type under fixed field names.
 */
package com.welvozo.squishedpea.save.data.model

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.welvozo.squishedpea.type.ShoppingListItemType

data class AddShoppingListItem(
    val productId: String?,
    val itemType: ShoppingListItemType
) : InputType {

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeString("productId", productId)
            // The enum is sent as its rawValue string, not its Kotlin constant name.
            writer.writeString("itemType", itemType.rawValue)
        }
    }
}
