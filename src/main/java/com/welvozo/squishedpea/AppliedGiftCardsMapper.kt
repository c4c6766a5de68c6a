package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Thin mapper that delegates to the AppliedGiftCards reader constructor.
 */
class AppliedGiftCardsMapper : ResponseFieldMapper<AppliedGiftCardsQuery.AppliedGiftCards> {
    override fun a(reader: RealResponseReader) = AppliedGiftCardsQuery.AppliedGiftCards(reader)
}
