/*
 * Holds one loyalty offer as a parcelable value in which every field may be null.
 */
package com.welvozo.squishedpea.rewards.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ShopAndEarnLoyaltyOfferItem(
    val id: String?,
    val offerTitle: String?,
    val offerDescription: String?,
    val offerDetailDescription: String?,
    val offerImageURL: String?,
    val dollarsEarned: String?,
    val progress: Double?,
    val goal: Int?,
    val isOfferCompleted:Boolean?,
    val endDate: String?
):Parcelable
