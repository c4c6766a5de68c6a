/*
 * Defines the login screen states: Initial, Loading, Success with a nullable LoginStatus, and
 * Error with a nullable message.
 */
package com.welvozo.squishedpea.login.model.state

import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginStatus

/**
 * The states of Login.
 */
sealed class LoginState {
    object Loading : LoginState()
    data class Success(val loginStatus: LoginStatus?) : LoginState()
    object Initial : LoginState()
    data class Error(val error: String?) : LoginState()
}
