/*
 * Builds a CharityDonationHistory on its own by passing the reader straight to that type's
 * companion invoke in CharityDonationHistoryQuery.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CharityDonationHistoryMapper : ResponseFieldMapper<CharityDonationHistoryQuery.CharityDonationHistory> {
    public override fun map(reader: ResponseReader): CharityDonationHistoryQuery.CharityDonationHistory =
            CharityDonationHistoryQuery.CharityDonationHistory(reader)
}
