/*
 * Holds three display strings for a donation history entry and a header-type flag.
 */
package com.welvozo.squishedpea.rewards.data.model

data class DonationHistoryDetails(
    val isHeaderViewType: Boolean,
    val textDate: String,
    val textFeedTitle: String,
    val textFeedAmount: String
)
