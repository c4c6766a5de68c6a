package com.welvozo.squishedpea.application.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Returns [url] with its scheme, host and port taken from the system property "app.backend"
 * (for example http://127.0.0.1:8080, the stand-in back end); without the property the URL stays as given.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("app.backend", "")
    if (backend.isEmpty()) return url
    val base = backend.toHttpUrl()
    return url.toHttpUrl().newBuilder().scheme(base.scheme).host(base.host).port(base.port).build().toString()
}
