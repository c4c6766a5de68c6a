/*
 * Sorts offers by their points text in descending string order, with null text last; it serves as
 * the tie-breaker after numeric sorting.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

internal class BonusOffersPointDisplayComparator : Comparator<GetBonusOffersListQuery.LoyaltyOffersV2> {

    override fun compare(left: GetBonusOffersListQuery.LoyaltyOffersV2, right: GetBonusOffersListQuery.LoyaltyOffersV2): Int {
        return compareValues(right.pointDisplay, left.pointDisplay)
    }
}
