/*
 * Holds EBT account balance, authorized and requested amounts, ids and result; fields default to
 * zero or null.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtAccountDetails(
    val accountBalance: Double = 0.0,
    val amountAuthorized: Double = 0.0,
    val amountRequested: Double = 0.0,
    val capsId: Int = 0,
    val sessionId: String? = null,
    val result: EbtAccountResult? = null
)
