// Stand-in for the capture SDK's RedirectVerifier: checks a redirect before it is followed.
package com.belritra.datacapture.core

import java.net.URL

internal interface RedirectVerifier {
    fun checkSameHost(originalUrl: URL, redirectUrl: URL)
}
