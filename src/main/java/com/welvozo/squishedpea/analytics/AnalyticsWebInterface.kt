/*
 * Exposes event logging and user-property setting to WebView JavaScript through
 * @JavascriptInterface, forwarding each call to a FirebaseAnalytics instance fetched once at
 * construction from the default Firebase app; constructing it before FirebaseApp is initialized
 * throws.
 */
package com.welvozo.squishedpea.analytics

import android.webkit.JavascriptInterface
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsWebInterface {

    /**
     * Assigned at construction from the default Firebase app's application context.
     */
    private lateinit var mAnalytics: FirebaseAnalytics

    init {
        mAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        mAnalytics.logEvent(name, null)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        mAnalytics.setUserProperty(name, value)
    }

    companion object{

    }
}
