/*
 * Logs a logout result: a non-null SdkError is logged as an error with its userError text, and
 * null is logged as success.
 */
package com.welvozo.squishedpea.login.helper

import com.radiusnetworks.flybuy.sdk.data.common.SdkError

import timber.log.Timber

internal class FlyBuyLogoutCallback(utils: UserUtils) : ((SdkError?) -> Unit) {
    override fun invoke(e: SdkError?) {
        e?.let { Timber.e("Error logging out FlyBuy customer: ${it.userError()}"); } ?: Timber.d("Successfully logged out FlyBuy customer")
    }
}
