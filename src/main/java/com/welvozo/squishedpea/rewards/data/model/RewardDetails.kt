/*
 * Bundles rewards summary figures as strings; only expiringRewards lacks a default and must be
 * supplied.
 */
package com.welvozo.squishedpea.rewards.data.model

data class RewardDetails(
    val savingsTitle: String = "2023 Savings",
    val savingsAmount: String = "128.46",
    val rewardsBalance: String = "14.00",
    val expiringRewards: List<*>,
    val userDonation: String = "88",
    val totalDonation: String = "40,492"
)
