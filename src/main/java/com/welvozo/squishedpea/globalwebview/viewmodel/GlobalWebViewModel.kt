package com.welvozo.squishedpea.globalwebview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.ixbenia.sdk.IxbeNiaUtils
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository
import com.welvozo.squishedpea.globalwebview.model.state.UiStateHandler
import com.welvozo.squishedpea.globalwebview.model.state.WebViewEventHandler
import kotlinx.coroutines.launch

class GlobalWebViewModel(
    val repository: GlobalWebViewRepository,
) : ViewModel() {

    private val mutableEvents = MutableLiveData<WebViewEventHandler>()

    val events: LiveData<WebViewEventHandler> = mutableEvents

    val events1 = MutableLiveData<Int>()

    var loadingState: UiStateHandler.GetLoadingState = UiStateHandler.GetLoadingState()
        private set

    var currentLinkOrPath = ""

    fun syncIxbeNiaCookie(linkOrPath: String) {
        val url = repository.buildWebViewUrl(linkOrPath)
        val cookie = repository.cookieManager?.getCookie(url)

        // Pick the IxbeNia entry out of the cookie string and pass it on if it is valid
        if (cookie != null && cookie.contains("ixbenia=", false)) {
            // Keeps only the text between "ixbenia=" and the next ";". For example, "a=1;
            // ixbenia=xyz; b=2" gives "xyz". With no ";" after it, the value runs to the end of
            // the string.
            val cookieValue = cookie.substringAfter("ixbenia=").substringBefore(";")
            val validCookie = "ixbenia=$cookieValue"
            // Only a cookie that IxbeNiaUtils accepts is handed to the SDK; otherwise nothing
            // changes.
            if (IxbeNiaUtils.isValidCookie(validCookie)) {
                repository.ixbeNiaBuilder.setCookie(validCookie)
            }
        }
    }

    fun publishEvent(event: WebViewEventHandler) {
        // A pending loading state is reset to a fresh default before the event is published.
        if (loadingState.isLoading) {
            loadingState = UiStateHandler.GetLoadingState()
        }
        // postValue can be called from any thread. Posts made in quick succession may merge, so
        // observers see only the latest.
        mutableEvents.postValue(event)
    }

    fun triggerEvent(event: WebViewEventHandler) {
        // Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (event) {
                WebViewEventHandler.FETCH_USER_SESSION -> {
                }
                WebViewEventHandler.LOAD_USER_SESSION -> {
                }
                WebViewEventHandler.ON_LOAD_CLIENT -> {
                    // Session cookies are synced only after user cookies are fetched. On failure
                    // the view gets ON_NAVIGATION_COMPLETE instead of ON_LOAD_URL.
                    if (repository.fetchUserCookies()) {
                        repository.syncSessionCookies(currentLinkOrPath)
                        publishEvent(WebViewEventHandler.ON_LOAD_URL)
                    } else {
                        publishEvent(WebViewEventHandler.ON_NAVIGATION_COMPLETE)
                    }
                }
                WebViewEventHandler.ON_NAVIGATION_COMPLETE -> {}
                WebViewEventHandler.ON_FAILURE -> {
                    throw NotImplementedError()
                }
                WebViewEventHandler.ON_SUCCESS -> throw NotImplementedError()
                WebViewEventHandler.ON_LOAD_URL -> {}
                WebViewEventHandler.ON_BOTTOM_NAV_PRESSED -> {}
                WebViewEventHandler.On_BACK_PRESSED -> {}
            }
        }
    }
}
