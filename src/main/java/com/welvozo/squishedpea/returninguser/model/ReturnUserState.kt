/*
 * Returning-user progress is modelled as loading, failed, or loaded with a token.
 */
package com.welvozo.squishedpea.returninguser.model

sealed class ReturnUserState {
    class Loaded(val token: String) : ReturnUserState()
    class Loading : ReturnUserState()
    object Failed : ReturnUserState()
}
