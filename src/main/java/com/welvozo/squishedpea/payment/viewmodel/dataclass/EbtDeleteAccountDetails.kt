/*
 * Holds an account balance, a refunded amount and a nullable status; the numbers default to 0.0.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtDeleteAccountDetails(
    val accountBalance: Double = 0.0,
    val amountRefunded: Double = 0.0,
    val status: String? = null
)
