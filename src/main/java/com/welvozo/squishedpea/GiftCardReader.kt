/*
 * Function object that reads one GiftCard; GiftCardsListReader passes it to readObject for each
 * list item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object GiftCardReader : (ResponseReader) -> AppliedGiftCardsQuery.GiftCard {
    override fun invoke(reader: ResponseReader) = AppliedGiftCardsQuery.GiftCard(reader)
}
