/*
 * Writes a GetShoppingListQuery.ShoppingList back out to a response writer, one field at a time.
 * Scalars are written directly, and each nested object is wrapped in its own marshaller. Each list
 * is walked element by element, so every item gets a marshaller of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetShoppingListQuery.PaginationMarshaller
import com.welvozo.squishedpea.GetShoppingListQuery.ProductMarshaller

class ShoppingListMarshaller(private val shoppingList: GetShoppingListQuery.ShoppingList) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 to 6 select the descriptors in ShoppingList.RESPONSE_FIELDS, so the position
        // of each write must stay in step with that array.
        writer.writeString(GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[0], shoppingList.__typename)
        writer.writeObject(
            GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[1],
            shoppingList.lists?.let { ListsMarshaller(it) })
        // When a whole list is null, the callback writes no items. A null element inside a list is
        // still written, as a null object, so the output keeps one entry per element.
        writer.writeList(GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[2], shoppingList.text) { items, listItemWriter ->
            if (items != null) {
                for (t in items) {
                    listItemWriter.writeObject(t?.let { TextMarshaller(it) })
                }
            }
        }
        writer.writeList(GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[3], shoppingList.coupons) { items, listItemWriter ->
            if (items != null) {
                for (t in items) {
                    listItemWriter.writeObject(t?.let { CouponMarshaller(it) })
                }
            }
        }
        writer.writeList(
            GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[4],
            shoppingList.products
        ) { items, listItemWriter ->
            if (items != null) {
                for (t in items) {
                    listItemWriter.writeObject(t?.let { ProductMarshaller(it) })
                }
            }
        }
        writer.writeList(GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[5], shoppingList.weeklyAds) { items, listItemWriter ->
            if (items != null) {
                for (t in items) {
                    listItemWriter.writeObject(t?.let { WeeklyAdMarshaller(it) })
                }
            }
        }
        // A null pagination is passed on as a null object rather than skipped.
        writer.writeObject(
            GetShoppingListQuery.ShoppingList.RESPONSE_FIELDS[6],
            shoppingList.pagination?.let { PaginationMarshaller(it) })
    }
}
