/*
 * Writes login values into the shared preferences returned by the auth utility. Each write opens
 * its own editor and commits it with apply(), which saves in the background.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource

import com.welvozo.squishedpea.utils.AuthUtility

class LoginLocalDataSource(
    private val authUtil: AuthUtility
) {
    fun saveAuthToken(token: String) {
        with(authUtil.saveSharedPreferenceLocally().edit()) {
            putString("AuthKey_Value", token)
            apply()
        }

    }

    fun clearAuthToken() {
        with(authUtil.saveSharedPreferenceLocally().edit()) {
            // The token is cleared by storing an empty string under the same key, so the entry
            // stays present instead of being removed.
            putString("AuthKey_Value", "")
            apply()
        }

    }

    fun saveChaseSdkSessionCookieValue(value: Any) {
        with(authUtil.saveSharedPreferenceLocally().edit()) {
            putString("ChaseSdkSession_Value", value.toString())
            apply()
        }
    }

}
