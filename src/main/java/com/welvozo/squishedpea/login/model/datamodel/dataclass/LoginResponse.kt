/*
 * Login result whose status and session id are both nullable, so callers must handle either being
 * absent.
 */
package com.welvozo.squishedpea.login.model.datamodel.dataclass

data class LoginResponse(
    val loginStatus: LoginStatus?,
    val sessionId: String?
)
