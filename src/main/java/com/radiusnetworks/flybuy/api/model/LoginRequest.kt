/*
 * Wraps the login credentials under a data field; it is visible only within this module.
 */
package com.radiusnetworks.flybuy.api.model

internal data class LoginRequest(
    val data: LoginRequestData
)
