package com.welvozo.squishedpea.view

import android.webkit.CookieManager
import com.welvozo.squishedpea.utils.Utility
import kotlinx.coroutines.delay

/**
 * After a short delay reads the ppdtk cookie from the web cookie store
 * and passes it to the view model when it is not empty.
 */
class ReverseCookieManager(
    private val activity: MainActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends for three seconds before the cookie store is read.
        delay(timeMillis = 3000)

        val rootCookieManager = CookieManager.getInstance()
        val ppdtk = "ppdtk="
        val cookieStr = rootCookieManager.getCookie("https://grocer.example/")
        // A missing cookie string is treated as empty.
        val cookieValue = Utility.getCookieValue(cookieStr ?: "", ppdtk)
        // Set on every run, even when no token is found.
        activity.pendingRecreate = true

        // An empty value never overwrites the stored token.
        if (cookieValue.length > 0) {
            activity.getMainActivityViewModel().updatePpdtkToken(cookieValue)
        }
    }
}
