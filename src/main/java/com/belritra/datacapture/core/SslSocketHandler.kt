/*
 * Sets the shared, lazily built TLS socket factory on each HTTPS connection passed to it.
 */
package com.belritra.datacapture.core

import javax.net.ssl.HttpsURLConnection

internal class SslSocketHandler : SocketHandler {
    private val socketFactoryProvider = SslSocketFactoryCreatorHolder.get()
    override fun applySslSocketFactory(connection: HttpsURLConnection) {
        connection.sslSocketFactory = socketFactoryProvider.get()
    }
}
