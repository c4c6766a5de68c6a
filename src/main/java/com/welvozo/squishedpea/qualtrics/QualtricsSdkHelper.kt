/*
 * Gates Qualtrics view tracking and project evaluation on a comma-separated view list read from
 * remote config. The user, memStore and remoteConfig fields are set from outside. While
 * remoteConfig is null the list is empty, and both trackView and evaluateQualtricsProject do
 * nothing. evaluateQualtricsProject tags the Qualtrics properties with user and session ids, then
 * passes the results to QualtricsCallback.
 */
package com.welvozo.squishedpea.qualtrics

import android.content.Context

import com.soltefen.mobile.Glassbox
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.MemStore
import com.qualtrics.digital.Qualtrics

object QualtricsSdkHelper {

    // Comma-separated view names from remote config, trimmed
    fun getQualtricsViews(): List<String> {
        val views = remoteConfig?.qualtricsViewList
        // Example: " home , cart" gives ["home", "cart"].
        return views?.split(",")?.map { it.trim() } ?: emptyList()
    }

    var user: User? = null
    var memStore: MemStore? = null
    var remoteConfig: RemoteConfig? = null

    // The Qualtrics project whose intercepts the app loads; empty while remote config names none.
    val surveyId: String
        get() = remoteConfig?.qualtricsProjectId.orEmpty()

    // Registers a view visit when the view is in the configured list
    fun trackView(viewName: String) {
        val views = getQualtricsViews()
        // This is an exact, case-sensitive match; only the list entries are trimmed, not viewName.
        if (views.isNotEmpty() && viewName in views) {
            val qualtrics = Qualtrics.instance()
            qualtrics.properties.setString("View", viewName)
            qualtrics.registerViewVisit(viewName)
        }
    }

    fun evaluateQualtricsProject(
        context: Context?,
        viewName: String,
    ) {
        if (context != null) {
            val views = getQualtricsViews()
            if (views.isNotEmpty() && viewName in views) {
                Qualtrics.instance().properties.let {
                    // Missing user or memStore values are sent as empty strings rather than
                    // skipped.
                    it.setString("UserID", user?.userId ?: "")
                    it.setString("LoyaltyID", user?.loyaltyId ?: "")
                    it.setString("Platform", "Android")
                    it.setString("Brand", "stsh".uppercase())
                    it.setString("DataDogSessionID", memStore?.get("application.MainApplication.DataDogRumSessionId") as? String ?: "")
                    it.setString("GlassboxSessionID", Glassbox.getSessionId())
                }
                // Each evaluation gets a new callback that holds this context, so it can display
                // the intercepts that passed.
                Qualtrics.instance().evaluateProject(QualtricsCallback(context))
            }
        }
    }
}
