/*
 * Mirrors EbtAccountDetails without accountBalance, uses EbtAccountErrorResult as its result, and
 * adds an optional EbtDebitResponse.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtAccountError(
    val amountAuthorized: Double = 0.0,
    val amountRequested: Double = 0.0,
    val capsId: Int = 0,
    val sessionId: String? = null,
    val result: EbtAccountErrorResult? = null,
    val ebtDebitResponse: EbtDebitResponse? = null
)
