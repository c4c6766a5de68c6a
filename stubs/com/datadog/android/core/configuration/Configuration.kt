// Stand-in for the Datadog SDK 1.x configuration (dd-sdk-android, not served).
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy

class Configuration internal constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val site: DatadogSite,
    val trackInteractions: Boolean,
    val trackLongTasks: Boolean,
    val viewTrackingStrategy: MixedViewTrackingStrategy?
) {

    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var site = DatadogSite.US1
        private var trackInteractions = false
        private var trackLongTasks = false
        private var viewTrackingStrategy: MixedViewTrackingStrategy? = null

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun useViewTrackingStrategy(strategy: MixedViewTrackingStrategy): Builder = apply { viewTrackingStrategy = strategy }

        fun build() = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, site, trackInteractions, trackLongTasks, viewTrackingStrategy
        )

        companion object {
            /** Turns on tracking of user interactions, with the default settings. */
            @JvmStatic
            fun b(builder: Builder): Builder = builder.apply { trackInteractions = true }

            /** Turns on tracking of long tasks, with the default threshold. */
            @JvmStatic
            fun c(builder: Builder): Builder = builder.apply { trackLongTasks = true }
        }
    }
}
