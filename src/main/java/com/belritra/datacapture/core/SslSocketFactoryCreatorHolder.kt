/*
 * Process-wide lazy singleton, so all callers share one factory creator and its
 * expired-certificate flag.
 */
package com.belritra.datacapture.core

internal object SslSocketFactoryCreatorHolder {
    private val sslSocketFactoryCreator = lazy {
        AllowExpiredSslSocketFactory(
            trustManagerSource = TrustManagerSource()
        )
    }

    fun get(): SslSocketFactoryCreator = sslSocketFactoryCreator.value
}
