/*
 * A Firebase parameter-builder lambda written as a named class: each invoke adds the three
 * constructor values to the builder.
 */
package com.welvozo.squishedpea.methodselector.view

import com.google.firebase.analytics.ktx.ParametersBuilder

internal class TrackCancelOrderClickEventsLambda(private val linkText: String, private val linkUrl: String, private val siteLocation: String) : Function1<ParametersBuilder, Unit> {
    override fun invoke(reportAnalyticsEvent: ParametersBuilder) {
        with(reportAnalyticsEvent) {
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            // Fixed for every call, not taken from the constructor.
            param("type", "order")
        }
    }
}
