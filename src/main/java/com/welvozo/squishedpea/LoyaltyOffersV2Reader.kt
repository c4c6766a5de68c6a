/*
 * Function object that builds one offer from a reader by calling the LoyaltyOffersV2 companion
 * invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoyaltyOffersV2Reader :
    (ResponseReader) -> GetBonusOffersListQuery.LoyaltyOffersV2 {
    override fun invoke(reader: ResponseReader): GetBonusOffersListQuery.LoyaltyOffersV2 =
        GetBonusOffersListQuery.LoyaltyOffersV2(reader)
}
