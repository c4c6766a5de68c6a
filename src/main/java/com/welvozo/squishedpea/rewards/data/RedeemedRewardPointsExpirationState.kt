/*
 * Lists the expiry states for redeemed points. Only ExpiresInSevenDays carries data, its
 * daysToExpire count, so a when can match each other state by identity.
 */
package com.welvozo.squishedpea.rewards.data

sealed class RedeemedRewardPointsExpirationState {

    object None : RedeemedRewardPointsExpirationState()

    object ExpiresToday : RedeemedRewardPointsExpirationState()

    object ExpiresTomorrow : RedeemedRewardPointsExpirationState()

    data class ExpiresInSevenDays(val daysToExpire: Int) : RedeemedRewardPointsExpirationState()

    object ExpiresInMoreThanSevenDays : RedeemedRewardPointsExpirationState()
}
