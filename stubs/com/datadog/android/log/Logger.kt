// Stand-in for the Datadog SDK 1.x logger (dd-sdk-android, not served): writes to logcat when asked to; sends nothing to Datadog.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val name: String,
    private val logcatLogsEnabled: Boolean
) {
    private val attributes = LinkedHashMap<String, Any?>()
    private val tags = LinkedHashSet<String>()

    fun addAttribute(key: String, value: Any?) {
        synchronized(attributes) { attributes[key] = value }
    }

    fun addTag(tag: String) {
        synchronized(tags) { tags.add(tag) }
    }

    fun log(priority: Int, message: String, throwable: Throwable? = null) {
        if (!logcatLogsEnabled) return
        val context = synchronized(attributes) { " $attributes" } + synchronized(tags) { " $tags" }
        Log.println(priority, name, message + context + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    class Builder {
        private var name = "Datadog"
        private var logcatLogsEnabled = false

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setBundleWithRumEnabled(enabled: Boolean): Builder = this

        fun setLoggerName(name: String): Builder = apply { this.name = name }

        fun build() = Logger(name, logcatLogsEnabled)
    }
}
