/*
 * Sorts bonus offers by the wrapped progress comparator and uses the header only to break ties.
 * For example, with equal progress, headers "B" and "A" end up in the order A then B.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

/**
 * Used by [filterOffers]: orders by the given progress comparator, then by ascending header.
 */
internal class FilterOffersThenByComparator(private val prevComparator: FilterOffersProgressComparator):
    Comparator<GetBonusOffersListQuery.LoyaltyOffersV2> {


    override fun compare(
        prev: GetBonusOffersListQuery.LoyaltyOffersV2,
        next: GetBonusOffersListQuery.LoyaltyOffersV2
    ): Int {

        val prevCompare = prevComparator.compare(prev, next)

        return if(prevCompare!=0)
            prevCompare
        else {
            // compareValues ranks a null header before any non-null header.
            compareValues(prev.header, next.header)
        }

    }
}
