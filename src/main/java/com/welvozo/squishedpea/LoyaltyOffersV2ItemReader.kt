/*
 * Adapts a list item to an offer by reading it as an object through LoyaltyOffersV2Reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoyaltyOffersV2ItemReader :
    (ResponseReader.ListItemReader) -> GetBonusOffersListQuery.LoyaltyOffersV2 {
    override fun invoke(reader: ResponseReader.ListItemReader): GetBonusOffersListQuery.LoyaltyOffersV2 =
        reader.readObject(LoyaltyOffersV2Reader)
}
