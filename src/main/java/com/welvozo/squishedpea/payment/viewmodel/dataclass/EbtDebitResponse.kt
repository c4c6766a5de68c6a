/*
 * Holds an optional message and error code, plus a balance defaulting to 0.0.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtDebitResponse(
    val message: String? = null,
    val errorCode: String? = null,
    val balance: Double = 0.0
)
