/*
 * Sends native HTTPS requests through OkHttp, with all sessions sharing one client, one
 * interceptor and the configuration that built them, all kept in companion state. Construction
 * locks the companion and pushes the user agent and the cellular setting into the shared
 * interceptor. It rebuilds the client only when the configuration differs by equality or the trust
 * configuration differs by identity. startRequest converts a request, enqueues it and returns an
 * OkHttpTask, which acts as the call's callback and reports to delegate.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class OkHttpNativeSession(
    override val configuration: NativeHttpsSessionConfiguration,
    private val trustConfiguration: TrustConfiguration
) :
    NativeHttpsSession() {

    override var delegate: NativeHttpsSessionDelegate? = null
    private val requestCounter = AtomicInteger(0)

    init {
        // The client is shared by all sessions and rebuilt only when the configuration or trust
        // configuration changes.
        synchronized(OkHttpNativeSession) {
            sharedInterceptor.userAgent = AppEnvironmentHolder.getUserAgent()
            // The interceptor is shared, so these values from the most recently constructed
            // session apply to every session's requests.
            sharedInterceptor.allowsCellularAccess = configuration.allowsCellularAccess

            // Only a configuration or trust configuration that differs from the last one
            // rebuilds the client.
            if (sharedConfiguration != configuration || sharedTrustConfiguration !== trustConfiguration) {
                okHttpClient = OkHttpClient.Builder().apply {
                    // callTimeout bounds the whole call in seconds, from connecting through
                    // reading the body.
                    callTimeout(configuration.timeoutInterval.toLong(), TimeUnit.SECONDS)
                    addInterceptor(sharedInterceptor)
                    val sslSocketFactory = trustConfiguration.sslSocketFactory
                    val trustManager = trustConfiguration.trustManager
                    sslSocketFactory(sslSocketFactory, trustManager)
                }.build()
                sharedConfiguration = configuration
                sharedTrustConfiguration = trustConfiguration
            }
        }
    }

    override fun shouldAllowExpiredCertificates(allowExpiredCertificates: Boolean) {
        // This changes the flag on each AllowExpiredCertificatesTrustManager in this trust
        // configuration, and other sessions holding the same object see the change too.
        trustConfiguration.trustManagers
            .filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach {
                it.areExpiredCertificatesAllowed = allowExpiredCertificates
            }
    }

    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
        // A missing or unparsable Content-Type yields a null media type, and a null body yields no
        // request body.
        val requestBody = request.headers.get("Content-Type")
            ?.toMediaTypeOrNull()
            .let { mediaType ->
                request.body?.toRequestBody(mediaType)
            }

        val httpRequest = Request.Builder()
            .method(request.method.toString(), requestBody)
            .url(request.url)
            .headers(request.headers.toHeaders())
            .addHeader("User-Agent", "OkHttp3")
            .build()

        val call = okHttpClient.newCall(httpRequest)

        // Ids come from this session's counter, starting at 0. enqueue runs the call
        // asynchronously and reports back to the task.
        return OkHttpTask(this, request, call, requestCounter.getAndIncrement()).also {
            call.enqueue(it)
        }
    }

    companion object {
        private val sharedInterceptor = SharedInterceptor(AppEnvironmentHolder.getUserAgent())
        private var sharedConfiguration: NativeHttpsSessionConfiguration? = null
        private var sharedTrustConfiguration: TrustConfiguration? = null
        /**
         * The first construction assigns this, because sharedConfiguration starts as null, so it
         * is always set before any startRequest.
         */
        private lateinit var okHttpClient: OkHttpClient
    }
}
