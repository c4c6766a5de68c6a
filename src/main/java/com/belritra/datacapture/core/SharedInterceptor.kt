package com.belritra.datacapture.core

import okhttp3.Interceptor
import okhttp3.Response

internal class SharedInterceptor(
  var state: ConnectionStateSource,
) : Interceptor {

  /**
   * Read on each request, so a change affects only later requests.
   */
  var retryAllowed = true

  override fun intercept(chain: Interceptor.Chain): Response {
    // State 1 always rejects the request, state 2 only once retries are no longer allowed.
    when (state.currentState()) {
      1 -> { throw CameraIOException() }
      2 -> {
        if (!retryAllowed) {
          throw ClosedException()
        }
      }
    }
    // Any other state passes the request through unchanged.
    return chain.proceed(chain.request())
  }
}
