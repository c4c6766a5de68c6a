/*
 * Models the outcome of an auth token request as either a token with its server message or an
 * error text.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource

sealed class AuthTokenResult {
    data class AuthTokenSuccess(val token: String, val msg: String) : AuthTokenResult()
    data class Error(val errorMessage: String? = "Failed to authenticate and refresh") :
        AuthTokenResult()
}
