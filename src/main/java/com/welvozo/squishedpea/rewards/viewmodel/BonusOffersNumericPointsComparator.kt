package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

internal class BonusOffersNumericPointsComparator : Comparator<GetBonusOffersListQuery.LoyaltyOffersV2> {

    override fun compare(left: GetBonusOffersListQuery.LoyaltyOffersV2, right: GetBonusOffersListQuery.LoyaltyOffersV2): Int {
        // Arguments are swapped so larger points sort first. A null, non-numeric or oversized
        // value sorts last.
        return compareValues(right.pointDisplay?.toIntOrNull(), left.pointDisplay?.toIntOrNull())
    }
}
