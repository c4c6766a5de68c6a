package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<CharityDonationHistoryQuery.Data> {
    /**
     * Same mapping as responseFieldMapper in the query, kept for use without a query instance.
     */
    public override fun a(reader: RealResponseReader): CharityDonationHistoryQuery.Data = CharityDonationHistoryQuery.Data(
            charityDonationHistory = reader.e(CharityDonationHistoryQuery.Data.fields[0]) { reader ->
                CharityDonationHistoryQuery.CharityDonationHistory(reader)
            }
    )
}
