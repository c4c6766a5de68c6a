package com.welvozo.squishedpea.analytics

import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Exposed to page scripts through a WebView; each method runs on a WebView binder thread, not the
 * main thread.
 */
class AnalyticsWebInterface {

    /**
     * Never assigned in the shown code, so any call before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAnalytics: FirebaseAnalytics

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // jsonParams is ignored; only the event name is logged.
        mAnalytics.logEvent(name, null)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        mAnalytics.setUserProperty(name, value)
    }

    companion object{

    }
}
