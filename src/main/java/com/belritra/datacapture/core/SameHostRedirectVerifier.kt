/*
 * Throws RoutingFailure with both hosts when a redirect changes host; the comparison is exact and
 * case-sensitive, and it ignores scheme and port.
 */
package com.belritra.datacapture.core

import java.net.URL

internal class SameHostRedirectVerifier : RedirectVerifier {

    @Throws(RequestException.RoutingFailure::class)
    override fun checkSameHost(originalUrl: URL, redirectUrl: URL) {
        val originalHost = originalUrl.host
        val connectionHost = redirectUrl.host
        if (originalHost != connectionHost) {
            throw RequestException.RoutingFailure(originalHost, connectionHost)
        }
    }
}
