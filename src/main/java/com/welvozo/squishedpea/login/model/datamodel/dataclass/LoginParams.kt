/*
 * Immutable login values. serviceLocationId follows the defaulted rememberMe, so callers that omit
 * rememberMe must use named arguments.
 */
package com.welvozo.squishedpea.login.model.datamodel.dataclass

data class LoginParams(
    val loginName: String,
    val password: String,
    val rememberMe: Boolean = true,
    val serviceLocationId: String
)
