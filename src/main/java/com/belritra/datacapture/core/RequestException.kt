/*
 * Defines a closed hierarchy of request failures, each carrying its cause, so callers can match
 * every failure kind with an exhaustive when. Most subclasses take the underlying exception
 * directly, several of them nullable. A few build their own cause from a message or from route
 * text.
 */
package com.belritra.datacapture.core

import java.io.IOException
import java.net.MalformedURLException
import java.net.UnknownServiceException

internal sealed class RequestException(case: Throwable?) : Exception(case) {
    class MalformedUrlFailure(case: MalformedURLException?) : RequestException(case)
    class WrappedFailure(origin: Throwable) : RequestException(origin)
    class OriginFailure(origin: Throwable) : RequestException(origin)
    class UnderlyingFailure(origin: Throwable) : RequestException(origin)
    class UnknownServiceFailure(case: UnknownServiceException?) : RequestException(case)
    class UnknownServiceAltFailure(case: UnknownServiceException?) : RequestException(case)
    class StreamFailure(case: IOException?) : RequestException(case)
    /**
     * The message is wrapped in an IOException, so the cause is an IOException even when the
     * message is null.
     */
    class MessageFailure(message: String?) : RequestException(IOException(message))
    class SocketFailure(case: IOException?) : RequestException(case)
    class IoFailure(case: IOException?) : RequestException(case)
    class ReadFailure(case: IOException?) : RequestException(case)
    class WriteFailure(case: IOException?) : RequestException(case)
    class ProtocolFailure(case: IOException?) : RequestException(case)
    class NetworkFailure(case: IOException?) : RequestException(case)
    class CastFailure(case: ClassCastException?) : RequestException(case)
    /**
     * This is a single shared instance, so its cause and stack trace come from its first creation
     * and not from each cancellation.
     */
    object CanceledFailure : RequestException(IllegalStateException("Task canceled"))
    /**
     * The cause message quotes both endpoints, so from a to b reads Request was routed from "a" to
     * "b", and a null endpoint shows as null.
     */
    class RoutingFailure(from: String?, to: String?) :
        RequestException(IllegalStateException("Request was routed from \"$from\" to \"$to\""))
    class InitFailure(origin: Throwable) : RequestException(origin)
}
