/*
 * Writes each gift card of a list as a nested object. A null entry is written as a null object,
 * and a null list writes no items.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

object GiftCardsListWriter : (List<AppliedGiftCardsQuery.GiftCard?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<AppliedGiftCardsQuery.GiftCard?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach{ listItemWriter.writeObject(it?.let { GiftCardMarshaller(it) }) }
    }
}
