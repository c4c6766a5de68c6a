package com.salesforce.marketingcloud.http

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so adding or reordering
 * a property changes what is written to and read from a parcel.
 */
@Parcelize
class HttpResponse internal constructor(
    /**
     * The status code of this Response.
     * @return The status code.
     */
    val statusCode: Int,
    /**
     * The body of this Response or {@code null} if there's no body.
     * @return The body of this Response or {@code null} if there's no body.
     */
    val body: String?,
    /**
     * The message of this Response or {@code null} if there's no message.
     * @return The message of this Response or {@code null} if there's no message.
     */
    val message: String?,
    /**
     * The time at which this request was initiated, represented in an epoch timestamp.
     * @return The time at which this request was initiated, represented in an epoch timestamp.
     */
    val startTimeMillis: Long,
    /**
     * The time at which this request was completed, represented in an epoch timestamp.
     * @return The time at which this request was completed, represented in an epoch timestamp.
     */
    val endTimeMillis: Long,
    /**
     * Gets the headers of this Response
     *
     * @return the headers.
     */
    val headers: Map<String, List<String>>
) :
    Parcelable {

    /**
     * Determines if the status code is considered a successful response.
     * @return True if the status code is in the range [200..300), false otherwise.
     */
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    /**
     * The time duration in milliseconds that the http request took to complete.
     * @return The time duration in milliseconds that the http request took to complete.
     */
    val durationMillis: Long
        get() = endTimeMillis - startTimeMillis

    /**
     * Fields left unset keep their defaults: status code 0, both times 0, and message and body
     * null. A default-built response is therefore not successful and has a duration of zero.
     */
    class Builder {

        private var statusCode: Int = 0
        private var startTimeMillis: Long = 0L
        private var endTimeMillis: Long = 0L
        private var message: String? = null
        private var body: String? = null
        private var headers: Map<String, List<String>>? = null

        fun setStatusCode(statusCode: Int): Builder {
            this.statusCode = statusCode
            return this
        }

        fun setStartTimeMillis(startTimeMillis: Long): Builder {
            this.startTimeMillis = startTimeMillis
            return this
        }

        fun setEndTimeMillis(endTimeMillis: Long): Builder {
            this.endTimeMillis = endTimeMillis
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setHeaders(headers: Map<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        /**
         * Null headers become an empty map, so the headers property is never null.
         */
        fun build(): HttpResponse =
            HttpResponse(statusCode, body, message, startTimeMillis, endTimeMillis, headers ?: emptyMap())
    }

    companion object {
        fun newBuilder(): Builder =
            Builder()

        /**
         * Builds a response with no server reply. Start and end share one timestamp, so
         * durationMillis is 0, the body stays null and headers are empty.
         */
        @JvmStatic
        internal fun error(message: String, code: Int): HttpResponse {
            val nowMs = System.currentTimeMillis()
            return newBuilder()
                .setStatusCode(code)
                .setMessage(message)
                .setStartTimeMillis(nowMs)
                .setEndTimeMillis(nowMs)
                .build()
        }
    }
}
