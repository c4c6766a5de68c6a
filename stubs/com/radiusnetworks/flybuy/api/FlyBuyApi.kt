// Stand-in for the curbside SDK's API settings (com.radiusnetworks.flybuy.api.FlyBuyApi, not served): the tokens the
// tree's interceptors put on requests. The stand-in itself sends no request, so no base URL is set.
package com.radiusnetworks.flybuy.api

object FlyBuyApi {
    var baseUrl = ""
    var appTokenKey = ""
    var appVersion: String? = null
    var customerApiToken = ""
}
