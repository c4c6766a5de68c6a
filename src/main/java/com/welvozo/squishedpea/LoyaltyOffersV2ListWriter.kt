package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each offer as an object, or null for a missing entry.
internal object LoyaltyOffersV2ListWriter :
    (List<GetBonusOffersListQuery.LoyaltyOffersV2?>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes no items at all, while a null entry is written as a null item.
     */
    override fun invoke(list: List<GetBonusOffersListQuery.LoyaltyOffersV2?>?, listWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listWriter.writeObject(it?.marshaller()) }
    }
}
