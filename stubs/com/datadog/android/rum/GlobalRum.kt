// Stand-in for the Datadog SDK 1.x global RUM monitor (dd-sdk-android, not served).
package com.datadog.android.rum

object GlobalRum {

    private var monitor: RumMonitor? = null

    /** Registers the monitor, which opens its session, unless one is registered already. */
    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        synchronized(this) {
            if (this.monitor != null) return false
            this.monitor = monitor
        }
        monitor.startSession()
        return true
    }
}
