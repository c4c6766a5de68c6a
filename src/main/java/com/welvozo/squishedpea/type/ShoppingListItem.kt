/*
 * Apollo input object for a shopping list item, written by marshaller() as an id, a type and an
 * optional expiration date. equals, hashCode and toString cover all three fields, the expiration
 * date included.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ShoppingListItem(
  val itemId: String,
  val itemType: ShoppingListItemType
) : InputType {
  /**
   * Not set by the constructor and never reassigned, so it stays absent for every instance.
   */
  val expirationDate: Input<String> = Input.absent()

  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("itemId", itemId)
    writer.writeString("itemType", itemType.rawValue)
    // An absent Input is left out of the written object entirely instead of being sent.
    if (expirationDate.defined) {
      writer.writeString("expirationDate", expirationDate.value)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShoppingListItem) return false

    if (itemId != other.itemId) return false
    if (itemType != other.itemType) return false
    if (expirationDate != other.expirationDate) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemId.hashCode()
    result = 31 * result + itemType.hashCode()
    result = 31 * result + expirationDate.hashCode()
    return result
  }

  override fun toString(): String = "ShoppingListItem(itemId=$itemId, itemType=$itemType, expirationDate=$expirationDate)"
}
