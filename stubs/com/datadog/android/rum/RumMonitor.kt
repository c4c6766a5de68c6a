// Stand-in for the Datadog SDK 1.x RUM monitor (dd-sdk-android, not served): opens a session, sampled at the set rate; sends nothing.
package com.datadog.android.rum

import java.util.UUID
import kotlin.random.Random

class RumMonitor private constructor(
    private val sampleRate: Float,
    private val sessionListener: RumSessionListener?
) {

    /** A session is kept when a draw in 0..100 falls under the sample rate, else it is discarded. */
    internal fun startSession() {
        sessionListener?.onSessionStarted(UUID.randomUUID().toString(), Random.nextFloat() * 100f >= sampleRate)
    }

    class Builder {
        private var sampleRate = 100f
        private var sessionListener: RumSessionListener? = null

        fun sampleRumSessions(samplingRate: Float): Builder = apply { sampleRate = samplingRate }

        fun setSessionListener(listener: RumSessionListener): Builder = apply { sessionListener = listener }

        fun build() = RumMonitor(sampleRate, sessionListener)
    }
}
