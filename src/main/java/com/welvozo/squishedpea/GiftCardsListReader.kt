/*
 * Reads each giftCards list entry as a nested object, delegating its fields to GiftCardReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object GiftCardsListReader : (ResponseReader.ListItemReader) -> AppliedGiftCardsQuery.GiftCard {
    override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.readObject(GiftCardReader)
}
