/*
 * Implements the OneTrust OTCallback. On failure it logs the response code and message, joined by
 * a dash, under the OneTrust tag.
 */
package com.welvozo.squishedpea.privacy.utility

import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import timber.log.Timber

class OneTrustConfigureCallback : OTCallback {
    override fun onSuccess(otSuccessResponse: OTResponse) {
        // Success
        otSuccessResponse.responseData
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        Timber.tag("OneTrust").e("${otErrorResponse.responseCode} - ${otErrorResponse.responseMessage}")
    }
}
