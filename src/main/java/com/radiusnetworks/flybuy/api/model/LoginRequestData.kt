/*
 * Carries the email and password that LoginRequest nests under its data field.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class LoginRequestData(val email: String, val password: String)
