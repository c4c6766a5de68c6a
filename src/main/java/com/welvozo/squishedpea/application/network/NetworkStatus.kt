/*
 * Turns HTTP status codes and headers into Status values and publishes them on a replaying shared
 * flow. Callers pass each response's code and headers to update. It skips a code equal to the last
 * one it handled. Otherwise it classifies a 503 with the maintenance header set as maintenance
 * mode, any other 503 as a 503 error, and every other code as unhandled, then remembers the new
 * code. New collectors of statusUpdated receive the latest status as soon as they subscribe.
 */
package com.welvozo.squishedpea.application.network

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Headers
import okhttp3.OkHttpClient

private const val CLOUDFLARE_MAINTENANCE_MODE_HEADER = "x-pdl-maint"
private const val CLOUDFLARE_MAINTENANCE_MODE_ENABLED = "1"

@Singleton
class NetworkStatus @Inject constructor() {

    /*
    This class will detect below statuses as of now
    1. Server is under maintenance
     */
    enum class Status {
        UNHANDLED_STATUS,
        ERROR_STATUS_MAINTENANCE_MODE,
        ERROR_STATUS_503,
    }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and the flow keeps only the newest
     * status.
     */
    private val _statusUpdated = MutableSharedFlow<Status>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val statusUpdated: SharedFlow<Status> = _statusUpdated.asSharedFlow()

    /**
     * Starts at 200, so a first 200 response emits nothing; for example, the codes 200, 503, 503,
     * 200 emit ERROR_STATUS_503 once and then UNHANDLED_STATUS.
     */
    private var previousStatus: Int = 200

    fun update(statusCode: Int, headers: Headers) {

        if (statusCode == previousStatus) return

        val maintenanceMode = headers[CLOUDFLARE_MAINTENANCE_MODE_HEADER].orEmpty()

        val status = if (statusCode == 503 && maintenanceMode == CLOUDFLARE_MAINTENANCE_MODE_ENABLED) {
            cancelAllApiCalls()
            Status.ERROR_STATUS_MAINTENANCE_MODE
        } else if (statusCode == 503) {
            Status.ERROR_STATUS_503
        } else {
            Status.UNHANDLED_STATUS
        }

        previousStatus = statusCode
        _statusUpdated.tryEmit(status)
    }

    /**
     * This method is used to cancel all queued and running calls of the okhttp client's dispatcher.
     */
    private fun cancelAllApiCalls() {
        val simpleOkHttpClient = OkHttpClient()
        simpleOkHttpClient.dispatcher.cancelAll()
    }
}
