/*
 * Web-user states are loading, loaded with a token, retry, failed, and a separate
 * failed-with-message case.
 */
package com.welvozo.squishedpea.returninguser.model

sealed class WebUserState {
    object Loading : WebUserState()

    class Loaded(val token: String) : WebUserState()
    class Retry : WebUserState()
    object Failed : WebUserState()

    class FailedWithMsg : WebUserState()
}
