package com.welvozo.squishedpea.application.network

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test

// Maintenance mode rests on this: a 503 carrying the edge's maintenance header switches the app to its
// maintenance screen; a plain 503 does not, and the next other answer clears it.
class MaintenanceStatusTest {

    private fun NetworkStatus.last() = runBlocking { statusUpdated.first() }

    @Test
    fun onlyA503WithTheMaintenanceHeaderIsMaintenance() {
        val status = NetworkStatus()
        status.update(503, headersOf("x-pdl-maint", "1"))
        assertEquals(NetworkStatus.Status.ERROR_STATUS_MAINTENANCE_MODE, status.last())
        status.update(200, headersOf())
        assertEquals(NetworkStatus.Status.UNHANDLED_STATUS, status.last())

        val plain = NetworkStatus()
        plain.update(503, headersOf("x-pdl-maint", "0"))
        assertEquals(NetworkStatus.Status.ERROR_STATUS_503, plain.last())
    }
}
