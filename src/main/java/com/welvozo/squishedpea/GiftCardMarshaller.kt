/*
 * Writes one GiftCard back through a ResponseWriter, using the same FIELDS indices that GiftCard's
 * reader consumes; GiftCardsListWriter creates one of these for each non-null list entry.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GiftCardMarshaller(private val giftCard: AppliedGiftCardsQuery.GiftCard) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AppliedGiftCardsQuery.GiftCard.FIELDS[0], giftCard.__typename)
        writer.writeDouble(AppliedGiftCardsQuery.GiftCard.FIELDS[1], giftCard.amount)
        // userId is the ID custom scalar, so it needs the CustomTypeField cast and writeCustom
        // rather than writeString.
        writer.writeCustom(AppliedGiftCardsQuery.GiftCard.FIELDS[2] as ResponseField.CustomTypeField, giftCard.userId)
        writer.writeString(AppliedGiftCardsQuery.GiftCard.FIELDS[3], giftCard.cardNumber)
    }
}
