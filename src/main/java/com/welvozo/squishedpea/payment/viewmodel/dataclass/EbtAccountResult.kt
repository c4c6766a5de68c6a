/*
 * Pairs nullable result and code strings, the same shape as EbtAccountErrorResult.
 */
package com.welvozo.squishedpea.payment.viewmodel.dataclass

import proguard.annotation.Keep

@Keep
data class EbtAccountResult(
    val result: String? = null,
    val code: String? = null
)
