/*
 * Represents the states of loading a rewards card summary, and only the success state carries the
 * balance.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.welvozo.squishedpea.GetRewardsInfoQuery

sealed class RewardsCardSummary {
    object FAILURE : RewardsCardSummary()
    class CARD_ERROR() : RewardsCardSummary()
    class SUCCESS(val balance: GetRewardsInfoQuery.Balance) : RewardsCardSummary()
    class Loading() : RewardsCardSummary()
}
