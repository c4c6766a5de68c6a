package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<AppliedGiftCardsQuery.Data> {
    /**
     * Same parse as the query's own mapper, reading the root field at index 0.
     */
    override fun a(reader: RealResponseReader) = AppliedGiftCardsQuery.Data(reader.e(AppliedGiftCardsQuery.Data.FIELDS[0], AppliedGiftCardsReader))
}
