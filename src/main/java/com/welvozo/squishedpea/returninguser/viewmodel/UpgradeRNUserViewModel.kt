/*
 * Starts three separate lookups for a web user cookie, a cookie adapter token and a web URL. Each
 * runs in its own coroutine on viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. Each public method waits for its private suspend request and then branches on the
 * Success, NullOrEmpty and Failure cases of the result. The class has no fields, so the three
 * methods share no state and can be called in any order.
 */
package com.welvozo.squishedpea.returninguser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import kotlinx.coroutines.launch

class UpgradeRNUserViewModel : ViewModel() {

    fun getWebUserCookie() {
        viewModelScope.launch {
            when (val data = requestWebUserCookie()) {
                is PeapodResult.Success -> {
                    data.data
                }
                is PeapodResult.NullOrEmpty -> {

                }
                is PeapodResult.Failure -> {

                }
            }
        }
    }

    /**
     * The adapterToken is passed to the private request unchanged; nothing here checks it for
     * emptiness.
     */
    fun getCookieAdapterToken(adapterToken: String) {
        viewModelScope.launch {
            when (val data = requestCookieAdapterToken(adapterToken)) {
                is PeapodResult.Success -> {
                    data.data
                }
                is PeapodResult.NullOrEmpty -> {

                }
                is PeapodResult.Failure -> {

                }
            }
        }
    }

    fun getWebUrl() {
        viewModelScope.launch {
            when (val data = requestWebUrl()) {
                is PeapodResult.Success -> {
                    data.data
                }
                is PeapodResult.NullOrEmpty -> {

                }
                is PeapodResult.Failure -> {

                }
            }
        }
    }

    // No data source backs these requests, so each one fails with a null pointer.
    private suspend fun requestWebUserCookie(): PeapodResult<String> =
        throw NullPointerException()

    private suspend fun requestCookieAdapterToken(adapterToken: String): PeapodResult<String> =
        throw NullPointerException()

    private suspend fun requestWebUrl(): PeapodResult<String> =
        throw NullPointerException()

}
