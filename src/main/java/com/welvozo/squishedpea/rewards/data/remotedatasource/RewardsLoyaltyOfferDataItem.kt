package com.welvozo.squishedpea.rewards.data.remotedatasource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields of RewardsLoyaltyOfferData as a Parcelable, so that an offer can travel to the special
 * offer details screen as a navigation argument.
 */
@Parcelize
data class RewardsLoyaltyOfferDataItem(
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
) : Parcelable
