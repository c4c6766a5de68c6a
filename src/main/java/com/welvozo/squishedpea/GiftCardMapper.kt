package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class GiftCardMapper : ResponseFieldMapper<AppliedGiftCardsQuery.GiftCard> {
    /**
     * Delegates to GiftCard's invoke so parsing rules stay in one place.
     */
    override fun a(reader: RealResponseReader) = AppliedGiftCardsQuery.GiftCard(reader)
}
