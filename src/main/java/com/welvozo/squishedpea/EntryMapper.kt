/*
 * Maps a reader positioned on one entry object into an Entry by delegating to Entry's companion
 * reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EntryMapper : ResponseFieldMapper<CharityDonationHistoryQuery.Entry> {
    public override fun map(reader: ResponseReader): CharityDonationHistoryQuery.Entry =
            CharityDonationHistoryQuery.Entry(reader)
}
