/*
 * Builds one TLS socket factory from trust managers that a TrustManagerSource creates lazily, and
 * lets callers switch expired-certificate acceptance. The flag is written onto the same manager
 * objects the SSL context was initialised with, so both paths share that state.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class AllowExpiredSslSocketFactory(
    trustManagerSource: TrustManagerSource
) : SslSocketFactoryCreator {

    private val trustManagers: Lazy<Array<ExtendedX509TrustManager>> = lazy(
        trustManagerSource::createTrustManagers
    )

    private val sslSocketFactory: Lazy<SSLSocketFactory> = lazy {
        val sslContext = SSLContext.getInstance(TLS_VERSION).apply {
            // Null key managers and random source select no client keys and the default
            // SecureRandom.
            init(null, trustManagers.value, null)
        }
        sslContext.socketFactory
    }

    override fun get(): SSLSocketFactory = sslSocketFactory.value

    /**
     * Determines whether expired certificates should be accepted by the trust manager.
     *
     * @param allowExpiredCertificates true if expired certificates should be accepted;
     * false otherwise.
     */
    override fun setAllowExpiredCertificates(allowExpiredCertificates: Boolean) {
        // Reading value creates the managers if needed, so this may run before get(); managers of
        // other types are left untouched.
        trustManagers.value.filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach { manager ->
                manager.shouldAllowExpiredCertificates = allowExpiredCertificates
            }
    }

    companion object {
        private const val TLS_VERSION = "TLSv1.2"
    }
}
