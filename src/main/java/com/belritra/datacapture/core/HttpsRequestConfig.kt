/*
 * Plain request description whose redirect verifier is fixed to a SameHostRedirectVerifier created
 * per request, which rejects redirects to another host.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsMethod

internal class HttpsRequestConfig(
    override val url: String,
    override val method: NativeHttpsMethod,
    override val headers: HashMap<String, @JvmSuppressWildcards List<String>>,
    override val sslSocketHandler: SslSocketHandler
) : HttpsRequest {
    override val redirectVerifier: RedirectVerifier = SameHostRedirectVerifier()
}
