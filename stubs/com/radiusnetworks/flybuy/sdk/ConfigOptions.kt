// Stand-in for the curbside SDK's start-up settings (com.radiusnetworks.flybuy.sdk.ConfigOptions, not served).
package com.radiusnetworks.flybuy.sdk

class ConfigOptions private constructor(internal val appToken: String) {
    class Builder(private val appToken: String) {
        fun build() = ConfigOptions(appToken)
    }
}
