/*
 * States of a password reset call, each result carrying a message.
 */
package com.welvozo.squishedpea.login.viewmodel

sealed class ForgotPasswordState {
    data class Success(val msg: String) : ForgotPasswordState()
    data class Failure(val msg: String) : ForgotPasswordState()
    object Loading : ForgotPasswordState()
}
