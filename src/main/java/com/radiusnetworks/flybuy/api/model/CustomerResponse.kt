/*
 * Wraps one Customer under the field data, null when absent.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo
internal data class CustomerResponse(
    val data: Customer? = null
)
