/*
 * Wraps one optional EbtAccountError in a response field, null by default.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtAccountErrorResponse(
    val response: EbtAccountError? = null
)
