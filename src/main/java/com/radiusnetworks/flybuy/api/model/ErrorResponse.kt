/*
 * Groups error strings by key, each key mapping to a list.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo internal data class ErrorResponse(val errors: Map<String,List<String>>)
