/*
 * Wraps one optional EbtAccountDetails in a response field, null by default.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtAccountDetailsResponse(
    val response: EbtAccountDetails? = null
)
