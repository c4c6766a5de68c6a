/*
 * Pairs a link target, read from the JSON key "url", with how it should be opened.
 */
package com.welvozo.squishedpea.application.data

import com.google.gson.annotations.SerializedName

data class DeepLinkData(
    @SerializedName("url")
    var urlPath: String,
    val type: DeepLinkOpenType,
)
