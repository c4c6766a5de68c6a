/*
 * Holds a balance, zero by default, with an optional expiration date.
 */
package com.welvozo.squishedpea.rewards.data.model

data class BalanceDetail(
    val expirationDate: String? = null,
    val balance: Int = 0,

    )
