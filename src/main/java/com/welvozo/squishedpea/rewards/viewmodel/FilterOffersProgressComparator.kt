package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

/**
 * Used by [filterOffers] to sort in descending order of [LoyaltyOffersV2.progress]
 */

internal class FilterOffersProgressComparator: Comparator<GetBonusOffersListQuery.LoyaltyOffersV2> {
    /**
     * Arguments are swapped so higher progress sorts first; nulls sort last here because
     * compareValues puts null lowest.
     */
    override fun compare(
        first: GetBonusOffersListQuery.LoyaltyOffersV2,
        second: GetBonusOffersListQuery.LoyaltyOffersV2
    ): Int {

        return compareValues(second.progress, first.progress)

    }

}
