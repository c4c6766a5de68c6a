package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class EntryMapper : ResponseFieldMapper<CharityDonationHistoryQuery.Entry> {
    /**
     * Delegates to the Entry companion invoke; nullable fields are passed through unchanged.
     */
    public override fun a(reader: RealResponseReader): CharityDonationHistoryQuery.Entry =
            CharityDonationHistoryQuery.Entry(reader)
}
