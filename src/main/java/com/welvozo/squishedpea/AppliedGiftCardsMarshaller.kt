/*
 * Writes an AppliedGiftCards object back out field by field, using the same FIELDS indices that
 * its reader consumes, so a parsed result can be serialized again.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AppliedGiftCardsMarshaller(private val appliedGiftCards: AppliedGiftCardsQuery.AppliedGiftCards) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AppliedGiftCardsQuery.AppliedGiftCards.FIELDS[0], appliedGiftCards.__typename)
        writer.writeString(AppliedGiftCardsQuery.AppliedGiftCards.FIELDS[1], appliedGiftCards.description)
        // Items are handed to GiftCardsListWriter, which marshals each card or writes null for a
        // null entry.
        writer.writeList(AppliedGiftCardsQuery.AppliedGiftCards.FIELDS[2], appliedGiftCards.giftCards, GiftCardsListWriter)
    }
}
