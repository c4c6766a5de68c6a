package com.radiusnetworks.flybuy.sdk.data.app

import com.radiusnetworks.flybuy.api.model.AppData

/**
 * Manages upgrade requirements.
 * @see [AppData.upgrade]
 */
data class AppUpgrade(
    /** Whether you should prompt / force the upgrade to continue. */
    val required: Boolean,
    /** The url you should redirect the user to when they click. */
    val url: String,
    /** The message you should show during the upgrade required process. */
    val message: String,
)

/**
 * Returns null when upgrade is absent or any of required, url or message is null, so callers never
 * get a partly filled AppUpgrade.
 */
internal fun AppData.toSdkAppUpgrade(): AppUpgrade? {
    return upgrade?.let {
        listOf(it.required, it.url, it.message).takeIf { all -> all.all { it != null } }
            ?.let {
                // The casts hold because the list was just checked for nulls and keeps the order
                // required, url, message.
                AppUpgrade(
                    required = it[0] as Boolean,
                    url = it[1] as String,
                    message = it[2] as String
                )
            }
    }
}
