/*
 * Exposes GiftCard's reader-based factory as a ResponseFieldMapper, in the same way
 * AppliedGiftCardsMapper does for its type.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GiftCardMapper : ResponseFieldMapper<AppliedGiftCardsQuery.GiftCard> {
    override fun map(reader: ResponseReader) = AppliedGiftCardsQuery.GiftCard(reader)
}
