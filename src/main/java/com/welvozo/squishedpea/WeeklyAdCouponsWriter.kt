/*
 * Writes a list of Coupon1 values as list items, wrapping each non-null coupon in a marshaller
 * backed by Coupon1Marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writer for coupon in weekly ad
 */
object WeeklyAdCouponsWriter : (List<GetShoppingListQuery.Coupon1?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GetShoppingListQuery.Coupon1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and every element, null or not, produces exactly one
        // writeObject call.
        list?.forEach {
            listItemWriter.writeObject(
                it?.let { value ->
                    ResponseFieldMarshaller {
                        // Inside this lambda, it is the nested response writer, while the coupon
                        // was captured earlier as value.
                        Coupon1Marshaller(value).marshal(it)
                    }
                }
            )
        }
    }
}
