/*
 * Groups a reward id with its expiring date and amount, all as strings.
 */
package com.welvozo.squishedpea.rewards.data.model

data class ExpiringRewards(
    val rewardId: String,
    val expiringDate: String,
    val amount: String,
)
