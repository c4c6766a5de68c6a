/*
 * Wraps one optional EbtDeleteAccountDetails in a response field, null by default.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtDeleteAccountDetailsResponse(
    val response: EbtDeleteAccountDetails? = null
)
