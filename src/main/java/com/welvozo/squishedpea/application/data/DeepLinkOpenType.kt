/*
 * Lists the ways a deep link can be opened, each bound to the JSON string Gson reads for it.
 */
package com.welvozo.squishedpea.application.data

import com.google.gson.annotations.SerializedName

enum class DeepLinkOpenType(type: String) {
    @SerializedName("external")
    External("external"),
    /**
     * Also accepts the all-lowercase spelling when parsing.
     */
    @SerializedName(value = "nativeWV", alternate = ["nativewv"])
    NativeWebView("nativeWV"),
    @SerializedName(value = "reactNativeWV", alternate = ["reactnativewv"])
    ReactNativeWebView("reactNativeWV"),
}
