/*
 * Copies the web-view-loaded flag into reverseCookieRequested. On false, it also syncs the cookie,
 * clears pending navigation and resets the session.
 */
package com.welvozo.squishedpea.view

internal class ObserveWebViewLoadedHandler(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isLoaded: Boolean) {
        activity.reverseCookieRequested = isLoaded
        if (isLoaded == false) {
            activity.globalWebViewModel.syncIxbeNiaCookie("https://grocery.example/")
            activity.hasPendingNavigation = false
            activity.getMainActivityViewModel().resetSession()
        }
    }
}
