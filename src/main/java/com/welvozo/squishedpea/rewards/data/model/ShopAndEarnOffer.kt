/*
 * Converts a bonus-offer query result into the parcelable offer item.
 */
package com.welvozo.squishedpea.rewards.data.model

import com.welvozo.squishedpea.GetBonusOffersListQuery

/**
 * The caller supplies the short description; header becomes the title, description the detail
 * text, and limitsReached the completion flag.
 */
fun GetBonusOffersListQuery.LoyaltyOffersV2.toLoyaltyOfferItem(offerDescription: String?) = ShopAndEarnLoyaltyOfferItem(
    id = id,
    offerTitle = header,
    offerDescription = offerDescription,
    offerDetailDescription = description,
    offerImageURL = imageUrl,
    dollarsEarned = earnValue,
    progress = progress,
    goal = goal,
    isOfferCompleted = limitsReached,
    endDate = endDate
)
