package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Separate mapper for a nested history object; it delegates to the companion invoke.
 */
class CharityDonationHistoryMapper : ResponseFieldMapper<CharityDonationHistoryQuery.CharityDonationHistory> {
    public override fun a(reader: RealResponseReader): CharityDonationHistoryQuery.CharityDonationHistory =
            CharityDonationHistoryQuery.CharityDonationHistory(reader)
}
