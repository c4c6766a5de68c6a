/*
 * Orders nullable balance details by their parsed expiration date, earliest first.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.utils.extension.parseDate

internal class RewardsCardsSummaryComparator: Comparator<GetRewardsInfoQuery.BalanceDetail?> {
    override fun compare(first: GetRewardsInfoQuery.BalanceDetail?, second: GetRewardsInfoQuery.BalanceDetail?): Int {
        // A null detail or a missing date yields null, and compareValues sorts null ahead of any
        // date.
        val firstExpirationDate = first?.run { expirationDate?.run { parseDate() } }
        val secondExpirationDate = second?.run { expirationDate?.run { parseDate() } }

        return compareValues(
            firstExpirationDate,
            secondExpirationDate
        )
    }
}
