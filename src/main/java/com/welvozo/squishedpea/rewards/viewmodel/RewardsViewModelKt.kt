package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

// Highest numeric points first, ties broken by the displayed points text.
internal fun List<GetBonusOffersListQuery.LoyaltyOffersV2>.sortBonusOffersList() = this.sortedWith(BonusOffersNumericPointsComparator().then(BonusOffersPointDisplayComparator()))
