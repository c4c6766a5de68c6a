package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

/**
 * Used by [filterOffers] to sort in ascending order of [LoyaltyOffersV2.header]
 */

internal class FilterOffersHeaderComparator: Comparator<GetBonusOffersListQuery.LoyaltyOffersV2> {
    /**
     * Ascending by header; a null header sorts before any text.
     */
    override fun compare(
        first: GetBonusOffersListQuery.LoyaltyOffersV2,
        second: GetBonusOffersListQuery.LoyaltyOffersV2
    ): Int {

        return compareValues(first.header, second.header)

    }

}
