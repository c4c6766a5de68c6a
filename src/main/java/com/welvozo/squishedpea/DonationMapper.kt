/*
 * Maps a reader positioned on one donation object into a Donation by delegating to Donation's
 * companion reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DonationMapper : ResponseFieldMapper<CharityDonationHistoryQuery.Donation> {
    public override fun map(reader: ResponseReader): CharityDonationHistoryQuery.Donation =
            CharityDonationHistoryQuery.Donation(reader)
}
