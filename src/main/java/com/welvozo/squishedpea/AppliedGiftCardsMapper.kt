/*
 * Adapts the reader-based AppliedGiftCards factory to Apollo's ResponseFieldMapper interface,
 * building one object per call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppliedGiftCardsMapper : ResponseFieldMapper<AppliedGiftCardsQuery.AppliedGiftCards> {
    override fun map(reader: ResponseReader) = AppliedGiftCardsQuery.AppliedGiftCards(reader)
}
