/*
 * Receives the web view's Chrome callbacks; console messages go straight to the default
 * WebChromeClient handling, unchanged.
 */
package com.welvozo.squishedpea.globalwebview.datasource.remote

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class GlobalWebViewChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
