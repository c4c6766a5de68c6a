/*
 * Holds one loyalty offer as mapped from the GraphQL bonus-offers response, one instance per list
 * entry.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import java.util.ArrayList

/**
 * Only id and redeemValue are non-null; the mapping fills each with "0" when the server omits it.
 */
data class RewardsLoyaltyOfferData(
    val id: String,
    val name: String?,
    val description: String?,
    val title: String?,
    val startDate: String?,
    val endDate: String?,
    val optedIn: Boolean?,
    val progress: Double?,
    val unit: String?,
    val goal: Int?,
    val percentComplete: Int?,
    val redeemValue: String,
    val rewardType: String?,
    val rewardValue: Double?,
    val maxDiscount: Double?,
    val pointDisplay: String?,
    val free: Boolean?,
    val legalText: String?,
    val offerType: String?,
    val imageUrl: String?,
    val limitsReached: Boolean?
) : ArrayList<String>()
