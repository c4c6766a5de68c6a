// Stand-in for the capture SDK's TimeInterval.
package com.belritra.datacapture.core.time

class TimeInterval(private val millis: Long) {
    fun toMillis(): Long = millis
}
