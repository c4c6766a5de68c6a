/*
 * Turns Data.shoppingListInfo back into response form and is called from Data's marshaller through
 * writeList. Each item becomes an object whose fields are written by index into
 * ShoppingListInfo.FIELDS and ShoppingList.FIELDS. The three id lists are handed to their own
 * writers.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingListInfo

// Writes each shopping list info item, with its nested shopping list and id lists
object DataListItemsWriter : (List<ShoppingListInfo?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<ShoppingListInfo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, while a null item is written as a null object rather than
        // skipped.
        items?.forEach { listItemWriter.writeObject(it?.let { value ->
            object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(GetShoppingListInfoQuery.ShoppingListInfo.FIELDS[0], value.__typename)
                    // This inner value shadows the outer item and refers to its shoppingList; a
                    // null shoppingList is written as null.
                    writer.writeObject(GetShoppingListInfoQuery.ShoppingListInfo.FIELDS[1], value.shoppingList?.let { value ->
                        object : ResponseFieldMarshaller {
                            override fun marshal(writer: ResponseWriter) {
                                writer.writeString(GetShoppingListInfoQuery.ShoppingList.FIELDS[0], value.__typename)
                                writer.writeString(GetShoppingListInfoQuery.ShoppingList.FIELDS[1], value.listId)
                                writer.writeString(GetShoppingListInfoQuery.ShoppingList.FIELDS[2], value.primaryFlag)
                            }
                        } })
                    // These FIELDS indices must match the order of the companion arrays, which is
                    // the same order fromReader reads them in.
                    writer.writeList(GetShoppingListInfoQuery.ShoppingListInfo.FIELDS[2], value.productIds, ProductIdsWriter)
                    writer.writeList(GetShoppingListInfoQuery.ShoppingListInfo.FIELDS[3], value.couponIds, CouponIdsWriter)
                    writer.writeList(GetShoppingListInfoQuery.ShoppingListInfo.FIELDS[4], value.weeklyAdIds, WeeklyAdIdsWriter)
                }
            }
        }) }
    }
}
