/*
 * Tracks one enqueued OkHttp call as a native HTTPS task. The state starts ACTIVE and moves once,
 * under the task's lock, to CANCELLED or COMPLETED, whichever of cancel or an OkHttp callback gets
 * there first. A cancelled task never reaches the delegate, and after completion the session's
 * delegate is notified outside the lock.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

/**
 * Implementation of an HTTP task for the [OkHttpNativeSession].
 */
class OkHttpTask(
    private val session: OkHttpNativeSession,
    override val request: NativeHttpsRequest,
    private val call: Call,
    override val id: Int
) : NativeHttpsTask(), Callback {

    override fun start() {
        // The session enqueues the call when it creates the task, so there is nothing left to
        // start.
        throw UnsupportedOperationException()
    }

    override var state: NativeHttpsTaskState = NativeHttpsTaskState.ACTIVE
        @Synchronized get

    override var response: NativeHttpsResponse? = null
        @Synchronized get

    override val error: NativeHttpsError?
        @Synchronized get() = if (this.failure != null) {
            NativeHttpsError()
        } else {
            null
        }

    /**
     * No partial progress is reported: the value is 0 until the task completes, then 1.
     */
    override val progress: Float
        get() = when (state) {
            NativeHttpsTaskState.COMPLETED -> 1f
            else -> 0f
        }


    override fun cancel() {
        synchronized(this) {
            when (state) {
                NativeHttpsTaskState.COMPLETED -> return
                else -> state = NativeHttpsTaskState.CANCELLED
            }
        }
        // A failure callback caused by this cancel sees CANCELLED and returns without notifying
        // the delegate.
        call.cancel()
    }

    override fun onFailure(call: Call, e: IOException) {
        synchronized(this) {
            when (state) {
                NativeHttpsTaskState.CANCELLED -> return
                else -> {
                    this.failure = e
                    state = NativeHttpsTaskState.COMPLETED
                }
            }
        }

        session.delegate?.didComplete(session, this)
    }

    override fun onResponse(call: Call, response: Response) {
        synchronized(this) {
            when (state) {
                NativeHttpsTaskState.CANCELLED -> {
                    // Closing releases the response body, which the task will not read.
                    response.close()
                    return
                }
                else -> {
                    try {
                        // The whole body is read into memory. A read error still completes the
                        // task, with error set and response left null.
                        this.response = response.toNativeResponse()
                    } catch (e: IOException) {
                        this.failure = e
                    }
                    state = NativeHttpsTaskState.COMPLETED
                }
            }
        }

        session.delegate?.didComplete(session, this)
    }

    private var failure: IOException? = null

    private companion object {
        private fun Response.toNativeResponse(): NativeHttpsResponse {
            // Repeated headers are joined, so the values a and b become "a, b".
            val headers = this.headers.toMultimap().mapValues { it.value.joinToString(", ") }
            val body = this.body?.bytes()

            return NativeHttpsResponse(this.code, HashMap(headers), body)
        }
    }
}
