/*
 * Closed set of nine payload-free singleton events; because the class is sealed, a Kotlin `when`
 * over them can be exhaustive without an else branch.
 */
package com.welvozo.squishedpea.globalwebview.model.state

sealed class WebViewEventHandler {
    object ON_LOAD_CLIENT : WebViewEventHandler()
    object ON_SUCCESS : WebViewEventHandler()
    object ON_BOTTOM_NAV_PRESSED : WebViewEventHandler()
    object FETCH_USER_SESSION : WebViewEventHandler()
    object LOAD_USER_SESSION : WebViewEventHandler()
    object ON_FAILURE : WebViewEventHandler()
    object ON_LOAD_URL : WebViewEventHandler()
    object ON_NAVIGATION_COMPLETE: WebViewEventHandler()
    object On_BACK_PRESSED: WebViewEventHandler()

}
