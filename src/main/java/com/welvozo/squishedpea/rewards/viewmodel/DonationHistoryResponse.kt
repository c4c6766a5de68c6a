/*
 * Models the states of a donation history load: loaded history, an error with an optional message,
 * loading in progress, or nothing returned.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.CharityDonationHistoryQuery

sealed class DonationHistoryResponse {
    data class Success(val donationHistoryData: CharityDonationHistoryQuery.CharityDonationHistory) :
        DonationHistoryResponse()
    data class Error(val error: String?) : DonationHistoryResponse()
    object Progress : DonationHistoryResponse()
    object NullOrEmpty : DonationHistoryResponse()
}
